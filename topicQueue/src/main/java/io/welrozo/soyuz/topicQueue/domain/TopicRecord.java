package io.welrozo.soyuz.topicQueue.domain;

import lombok.Getter;
import lombok.ToString;

/**
 * One record of a topic: its id and the published body.
 */
@Getter
@ToString
public class TopicRecord {
  private int id;
  private String body;

  public TopicRecord(int id, String body) {
    this.id = id;
    this.body = body;
  }
}
