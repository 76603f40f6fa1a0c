/*
 * Runs a short demo of each of the three modules in turn and prints what each does. The tasks part
 * picks one of three tasks and builds a context for it. The validator part checks two requests.
 * The topic part publishes records into an in-memory queue and starts the processing logic over
 * three consumers. It then polls until each consumer's stored offset reaches its topic's last id;
 * the main thread and the consumer threads share the queue's two maps.
 */
package io.welrozo.soyuz.example;

import io.welrozo.soyuz.tasksQueue.TasksQueueBusEventI;
import io.welrozo.soyuz.tasksQueue.TasksQueueBusStub;
import io.welrozo.soyuz.tasksQueue.TasksQueueContextCreatorMap;
import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;
import io.welrozo.soyuz.tasksQueue.selector.TasksQueueSelectorFirst;
import io.welrozo.soyuz.tasksQueue.sorter.TasksQueueToProcessSorterStub;
import io.welrozo.soyuz.topicQueue.TopicConsumerI;
import io.welrozo.soyuz.topicQueue.TopicProcessLogic;
import io.welrozo.soyuz.topicQueue.TopicProducerI;
import io.welrozo.soyuz.topicQueue.TopicQueueStorageI;
import io.welrozo.soyuz.topicQueue.domain.TopicConsumerKey;
import io.welrozo.soyuz.topicQueue.domain.TopicRecord;
import io.welrozo.soyuz.validator.Fv;
import io.welrozo.soyuz.validator.processor.FvValidatableI;
import io.welrozo.soyuz.validator.processor.FvValidateComponentI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the jobs of the three parts once and ends.
 */
public class Example {
    public static void main(String[] args) throws InterruptedException {
        runTasksQueue();
        runValidator();
        runTopicQueue();
        // The consumer threads never stop by themselves.
        System.exit(0);
    }

    private static void runTasksQueue() {
        List<TaskQueue> tasks = List.of(
            new TaskQueue(1, TaskQueue.Status.SKIP),
            new TaskQueue(2, TaskQueue.Status.FAILURE),
            new TaskQueue(3, TaskQueue.Status.SUCCESS)
        );
        TasksQueueSelectorFirst selector = new TasksQueueSelectorFirst();
        // The stub sorter hands the list back unchanged and the first-selector takes its head, so
        // the chosen task is id 1 with status SKIP.
        TaskQueue chosen = selector.select(new TasksQueueToProcessSorterStub().sort(tasks));
        System.out.println("tasks: chosen task " + chosen.getId() + " " + chosen.getStatus());
        // The selector gives null for an empty list, so this prints null.
        System.out.println("tasks: chosen from an empty list " + selector.select(List.of()));
        Map<String, Object> context = new TasksQueueContextCreatorMap().createContext(chosen);
        // The creator returns a fresh mutable map, so this put succeeds and affects no later
        // context.
        context.put("taskId", chosen.getId());
        System.out.println("tasks: context " + context);
        new TasksQueueBusStub().post(new TasksQueueBusEventI() {});
        System.out.println("tasks: event posted on the bus stub");
    }

    record NameRequest(String name)
        implements FvValidatableI
    {
    }

    private static void runValidator() {
        FvValidateComponentI<NameRequest> component = new FvValidateComponentI<>()
        {
            @Override
            public Fv.Validator<NameRequest> get() {
                // Ann yields an empty list and the empty name yields the single message.
                return request -> request.name().isEmpty() ? List.of("name is empty") : List.of();
            }

            @Override
            public Class<NameRequest> getRequestType() {
                return NameRequest.class;
            }
        };
        for (NameRequest request : List.of(new NameRequest("Ann"), new NameRequest(""))) {
            System.out.println("validator: " + request + " " + component.get().validate(request));
        }
    }

    private static void runTopicQueue() throws InterruptedException {
        InMemoryTopicQueue queue = new InMemoryTopicQueue();
        queue.publish("orders", "order one");
        queue.publish("orders", "order two");
        queue.publish("mail", "mail one");
        queue.publish("mail", "mail two");
        List<TopicConsumerI> consumers = List.of(
            new PrintingConsumer("billing", "orders"),
            new PrintingConsumer("shipping", "orders"),
            new PrintingConsumer("sender", "mail")
        );
        // The four records above are already waiting when the logic starts; order three arrives
        // while the consumers run.
        new TopicProcessLogic(queue, consumers).start();
        queue.publish("orders", "order three");
        for (TopicConsumerI consumer : consumers) {
            TopicConsumerKey key = consumer.getTopicConsumerKey();
            // Ids run from 1 with no gaps, so a topic's last id equals its record count: billing
            // and shipping wait for offset 3, sender for 2.
            while (queue.getProcessedRecordId(key) < queue.lastId(key.getTopicName())) {
                Thread.sleep(100);
            }
            System.out.println("topic: " + key + " offset " + queue.getProcessedRecordId(key));
        }
    }

    /**
     * Billing and shipping share the orders topic under different consumer keys, so each keeps its
     * own offset and sees every order.
     */
    static class PrintingConsumer
        implements TopicConsumerI
    {
        private final String consumerKey;
        private final String topicName;

        PrintingConsumer(String consumerKey, String topicName) {
            this.consumerKey = consumerKey;
            this.topicName = topicName;
        }

        @Override
        public String getConsumerKey() {
            return consumerKey;
        }

        @Override
        public String getTopicName() {
            return topicName;
        }

        @Override
        public void process(TopicRecord topicRecord) {
            System.out.println("topic: " + consumerKey + " on " + topicName + " processed "
                + topicRecord.getId() + " " + topicRecord.getBody());
        }
    }

    /**
     * Records numbered per topic from 1; offsets kept per consumer key.
     */
    static class InMemoryTopicQueue
        implements TopicQueueStorageI, TopicProducerI
    {
        /**
         * Both maps are plain HashMaps used by consumer threads and the main thread, so every
         * method touching them is synchronized on the queue.
         */
        private final Map<String, List<TopicRecord>> topics = new HashMap<>();
        private final Map<TopicConsumerKey, Integer> offsets = new HashMap<>();

        @Override
        public synchronized void publish(String topicName, String body) {
            List<TopicRecord> records = topics.computeIfAbsent(topicName, name -> new ArrayList<>());
            // The new id is the list size plus one, so ids 1, 2, 3 sit at indexes 0, 1, 2.
            records.add(new TopicRecord(records.size() + 1, body));
        }

        synchronized int lastId(String topicName) {
            return topics.getOrDefault(topicName, List.of()).size();
        }

        @Override
        public synchronized int getProcessedRecordId(TopicConsumerKey key) {
            return offsets.getOrDefault(key, 0);
        }

        @Override
        public synchronized void markRecordAsProcessed(TopicConsumerKey key, int processedRecordId) {
            offsets.put(key, processedRecordId);
        }

        @Override
        public synchronized TopicRecord getNextTopicRecord(TopicConsumerKey key, int processedRecordId) {
            List<TopicRecord> records = topics.getOrDefault(key.getTopicName(), List.of());
            // The stored offset is the id of the last processed record and also the index of the
            // next one: offset 1 returns id 2, and an offset equal to the record count returns
            // null.
            return processedRecordId < records.size() ? records.get(processedRecordId) : null;
        }
    }
}
