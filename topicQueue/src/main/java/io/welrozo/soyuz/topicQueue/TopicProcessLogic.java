/*
 * Drives every consumer through an endless fetch, process, mark loop. A ConsumerProcessLogic is
 * built for each consumer over the shared storage. It blocks until a record exists, passes it to
 * process, then marks it processed. Since the mark comes after process, a record can be processed
 * without ever being marked, which is why consumers must be idempotent.
 */
package io.welrozo.soyuz.topicQueue;

import io.welrozo.soyuz.to;
import io.welrozo.soyuz.topicQueue.domain.TopicRecord;

import java.util.List;

public class TopicProcessLogic {

  private TopicQueueStorageI storage;
  private List<TopicConsumerI> consumers;

  public void start() {
    for (TopicConsumerI consumer : consumers) {
      // For each consumer, a name built from its consumer key and a runnable that starts its loop
      // are passed in, and start is called on the result.
      to
          .thread("topic-queue-processor-" + consumer.getConsumerKey(),
              () -> new ConsumerProcessLogic(storage, consumer).start())
          .start();
    }
  }


  public TopicProcessLogic(TopicQueueStorageI storage, List<TopicConsumerI> consumers) {
    this.storage = storage;
    this.consumers = consumers;
  }

  private static class ConsumerProcessLogic {
    private TopicConsumerOffsetLogic topicConsumerOffsetLogic;
    private TopicConsumerI consumer;

    public ConsumerProcessLogic(TopicQueueStorageI storage, TopicConsumerI consumer) {
      this.consumer = consumer;
      this.topicConsumerOffsetLogic =
          new TopicConsumerOffsetLogic(storage, consumer.getTopicConsumerKey());
    }

    public void start() {
      while (true) {
        TopicRecord record = topicConsumerOffsetLogic.getNextRecordBlocking();
        this.consumer.process(record);
        topicConsumerOffsetLogic.markAsProcessed(record);
      }
    }
  }
}
