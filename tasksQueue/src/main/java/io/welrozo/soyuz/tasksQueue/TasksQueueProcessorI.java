package io.welrozo.soyuz.tasksQueue;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

public interface TasksQueueProcessorI<T> {
    Result process(final TaskQueue task, final T context);

    /**
     * Outcome of one run; listeners receive it inside a mutable AtomicReference.
     */
    enum Result {
        SUCCESS,
        FAILURE,
        SKIP,
        /** Task wants to add itself with new scheduled value */
        REPEAT,
        /** Task wants to add itself with new scheduled value and <code>repeatNow</code> flag */
        REPEAT_NOW,
        EXCEPTION
    }
}
