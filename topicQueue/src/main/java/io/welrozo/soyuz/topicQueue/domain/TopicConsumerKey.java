package io.welrozo.soyuz.topicQueue.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/*
 * Тupled composite key to keep consumers and topics assoc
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

  public TopicConsumerKey(String topicName, String consumerId) {
    this.topicName = topicName;
    this.consumerKey = consumerId;
  }

  /**
   * Leaves both fields null.
   */
  public TopicConsumerKey() {}
}
