/*
 * Storage behind TopicConsumerOffsetLogic: for each topic-consumer key it holds the last processed
 * id and returns the next record given that id.
 */
package io.welrozo.soyuz.topicQueue;

import io.welrozo.soyuz.topicQueue.domain.TopicConsumerKey;
import io.welrozo.soyuz.topicQueue.domain.TopicRecord;

public interface TopicQueueStorageI {
  int getProcessedRecordId(TopicConsumerKey key);

  void markRecordAsProcessed(TopicConsumerKey key, int processedRecordId);

  TopicRecord getNextTopicRecord(TopicConsumerKey key, int processedRecordId);
}
