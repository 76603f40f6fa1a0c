/*
 * Takes a callback and returns a value of the callback's type parameter T.
 */
package io.welrozo.soyuz.tasksQueue.transaction;

public interface TasksQueueTransactionExecutorI {
    <T> T execute(TasksQueueTransactionCallbackI<T> callback);
}
