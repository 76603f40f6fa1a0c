/*
 * Tests the topic processing logic against an in-memory storage built from one record list and a
 * map of offsets per consumer key. The first test runs two consumers on one topic and checks that
 * both see every record in order, including one added after start. The second drives the offset
 * logic directly from a stored offset to the end.
 */
package io.welrozo.soyuz.topicQueue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.welrozo.soyuz.topicQueue.domain.TopicConsumerKey;
import io.welrozo.soyuz.topicQueue.domain.TopicRecord;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

class TopicProcessLogicTest {
  /**
   * One topic's records in a list, the record with id n at index n - 1.
   */
  private final List<TopicRecord> records = new CopyOnWriteArrayList<>();
  /**
   * Concurrent collections are used because consumer threads read records and write offsets while
   * the test thread adds records and reads offsets.
   */
  private final Map<TopicConsumerKey, Integer> offsets = new ConcurrentHashMap<>();
  private final TopicQueueStorageI storage = new TopicQueueStorageI() {
    public int getProcessedRecordId(TopicConsumerKey key) {
      return offsets.getOrDefault(key, 0);
    }

    public void markRecordAsProcessed(TopicConsumerKey key, int processedRecordId) {
      offsets.put(key, processedRecordId);
    }

    public TopicRecord getNextTopicRecord(TopicConsumerKey key, int processedRecordId) {
      // Index n holds id n + 1, so offset 1 gives the record with id 2, and offset 2 over two
      // records gives null.
      return processedRecordId < records.size() ? records.get(processedRecordId) : null;
    }
  };

  private void add(String body) {
    records.add(new TopicRecord(records.size() + 1, body));
  }

  private static TopicConsumerI consumer(String consumerKey, List<Integer> processedIds) {
    return new TopicConsumerI() {
      public String getConsumerKey() {
        return consumerKey;
      }

      public String getTopicName() {
        return "topic";
      }

      public void process(TopicRecord topicRecord) {
        processedIds.add(topicRecord.getId());
      }
    };
  }

  @Test
  void eachConsumerProcessesEveryRecordInOrderAndStoresItsOffset() throws InterruptedException {
    add("a");
    add("b");
    List<Integer> firstIds = new CopyOnWriteArrayList<>();
    List<Integer> secondIds = new CopyOnWriteArrayList<>();
    List<TopicConsumerI> consumers = List.of(consumer("first", firstIds), consumer("second", secondIds));
    new TopicProcessLogic(storage, consumers).start();
    // The pause lets the consumers process a and b first, so c is published while they are already
    // running.
    Thread.sleep(300);
    add("c");

    long deadline = System.currentTimeMillis() + 10_000;
    // Polls until both offsets reach 3, stopping after ten seconds so the asserts below report a
    // failure instead of hanging.
    while (offsets.values().stream().filter(id -> id == 3).count() < 2
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(50);
    }
    assertEquals(List.of(1, 2, 3), firstIds);
    assertEquals(List.of(1, 2, 3), secondIds);
    for (TopicConsumerI consumer : consumers) {
      assertEquals(3, offsets.get(consumer.getTopicConsumerKey()));
    }
  }

  @Test
  void offsetLogicStartsAfterStoredOffsetAndGivesNullAtTheEnd() {
    add("a");
    add("b");
    TopicConsumerKey key = new TopicConsumerKey("topic", "late");
    offsets.put(key, 1);
    TopicConsumerOffsetLogic logic = new TopicConsumerOffsetLogic(storage, key);
    TopicRecord next = logic.getNextRecord();
    assertEquals(2, next.getId());
    logic.markAsProcessed(next);
    assertNull(logic.getNextRecord());
  }
}
