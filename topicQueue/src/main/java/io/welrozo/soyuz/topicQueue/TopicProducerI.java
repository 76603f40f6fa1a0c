/*
 * Publishing side of the queue: takes a topic name and a message body.
 */
package io.welrozo.soyuz.topicQueue;

public interface TopicProducerI {
  void publish(String topicName, String body);
}
