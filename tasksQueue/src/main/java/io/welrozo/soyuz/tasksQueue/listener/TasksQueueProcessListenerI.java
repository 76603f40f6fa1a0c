package io.welrozo.soyuz.tasksQueue.listener;

import io.welrozo.soyuz.tasksQueue.TasksQueueProcessorI;
import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

import java.util.concurrent.atomic.AtomicReference;

public interface TasksQueueProcessListenerI<T> {
    /**
     * The result is passed by reference, so a listener can replace the processor's outcome.
     */
    void on(
        final TaskQueue task,
        final T context,
        final AtomicReference<TasksQueueProcessorI.Result> result
    );

    /**
     * Called if processor has failed with exception.
     * This handler is called before rollback.
     * If it also fails, the another implmentation should be provided.
     *
     *
     * @param task {@link TaskQueue}
     * @param exception original exception
     * @param context context created at {@link TasksQueueContextCreatorI#createContext(TaskQueue)}
     */
    void onException(
        final TaskQueue task,
        final T context,
        final Throwable exception
    );

    /**
     * Inside Transaction
     */
    interface AfterTransaction<T> {
        /**
         * The result arrives in an AtomicReference, so this hook may overwrite it.
         */
        void onAfterTransaction(
            final TaskQueue task,
            final T context,
            final AtomicReference<TasksQueueProcessorI.Result> result
        );
    }

    /**
     * Outside Transaction
     */
    interface Finally<T> {
        /**
         * Gets no result, only the task and its context.
         */
        void onFinally(
            final TaskQueue task,
            final T context
        );
    }

    interface Start {
        /**
         * Receives the task alone, without context or result.
         */
        void onStart(final TaskQueue task);
    }
}
