package io.welrozo.soyuz.topicQueue;

import io.welrozo.soyuz.topicQueue.domain.TopicConsumerKey;
import io.welrozo.soyuz.topicQueue.domain.TopicRecord;

/**
 * Consumer interface.
 */
public interface TopicConsumerI {
  /**
   * Get unique id of the consumer. Each consumer name and topic name pair creates unique assoc.
   * 
   * @return unique consumer name
   */
  String getConsumerKey();

  /**
   * Get name of topic to subscribe.
   * 
   * @return topic name
   */
  String getTopicName();

  /**
   * Process topic record.
   * 
   * Method must be idempotent because the same record may be sent twice.
   * 
   * @param topicRecord topic record
   */
  void process(TopicRecord topicRecord);

  /**
   * Shortcut for both getTopicName and getConsumerKey.
   * 
   * @return composite key for topic queue
   */
  default TopicConsumerKey getTopicConsumerKey() {
    // The topic comes first and the consumer key second, so the same consumer key on two topics
    // gives two separate offsets.
    return new TopicConsumerKey(this.getTopicName(), this.getConsumerKey());
  }
}
