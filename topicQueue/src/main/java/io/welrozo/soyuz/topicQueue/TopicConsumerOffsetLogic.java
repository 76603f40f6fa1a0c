/*
 * Tracks one consumer's position in one topic. The constructor loads the last processed id from
 * storage, getNextRecord asks storage for the next record given that id, and markAsProcessed
 * advances the id in memory and in storage. The id passed to storage changes only in
 * markAsProcessed, so a record must be marked before fetching moves on.
 */
package io.welrozo.soyuz.topicQueue;

import io.welrozo.soyuz.topicQueue.domain.TopicConsumerKey;
import io.welrozo.soyuz.topicQueue.domain.TopicRecord;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import lombok.SneakyThrows;

public class TopicConsumerOffsetLogic {
  /**
   * Volatile so that an id written by markAsProcessed is seen by any thread that later calls
   * getNextRecord.
   */
  private volatile int processedRecordId;
  private TopicConsumerKey topicConsumerKey;
  private TopicQueueStorageI storage;

  public TopicConsumerOffsetLogic(TopicQueueStorageI topicQueueStorage,
      TopicConsumerKey topicConsumerKey) {
    this.storage = topicQueueStorage;
    this.topicConsumerKey = topicConsumerKey;
    this.processedRecordId = topicQueueStorage.getProcessedRecordId(topicConsumerKey);
  }

  @Nullable
  public TopicRecord getNextRecord() {
    // Returns null when storage has no record after the current id.
    return storage.getNextTopicRecord(topicConsumerKey, processedRecordId);
  }

  /**
   * Polls the storage once a second until the next record appears.
   */
  @SneakyThrows
  public TopicRecord getNextRecordBlocking() {
    while (true) {
      TopicRecord answer = this.getNextRecord();
      if (answer != null) {
        return answer;
      }
      TimeUnit.SECONDS.sleep(1);
    }
  }

  public void markAsProcessed(TopicRecord processedRecord) {
    // The in-memory id is set first, so the next fetch moves on even before storage is written.
    this.processedRecordId = processedRecord.getId();
    this.storage.markRecordAsProcessed(topicConsumerKey, processedRecord.getId());
  }
}
