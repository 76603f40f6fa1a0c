package io.welrozo.soyuz.topicQueue.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/*
 * Tupled composite key to keep consumers and topics assoc
 */
@Getter
@EqualsAndHashCode
@ToString
public class TopicConsumerKey {
  /**
   * Equality and hash use both fields, so a consumer's offset is keyed by the topic and consumer
   * pair.
   */
  private String topicName;
  private String consumerKey;

  public TopicConsumerKey(String topicName, String consumerKey) {
    this.topicName = topicName;
    this.consumerKey = consumerKey;
  }

  /**
   * Leaves both fields null.
   */
  public TopicConsumerKey() {}
}
