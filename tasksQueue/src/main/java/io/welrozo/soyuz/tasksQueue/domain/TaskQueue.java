package io.welrozo.soyuz.tasksQueue.domain;

/**
 * One task of the queue, known by its id.
 */
public class TaskQueue {
    private final int id;
    private final Status status;

    public TaskQueue(int id, Status status) {
        this.id = id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Outcome recorded after a run.
     */
    public enum Status {
        SUCCESS,
        FAILURE,
        SKIP,
        EXCEPTION
    }
}
