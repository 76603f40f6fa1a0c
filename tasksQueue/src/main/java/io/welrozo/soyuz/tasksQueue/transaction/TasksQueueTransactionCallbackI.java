/*
 * Callback producing a T; TasksQueueTransactionExecutorI.execute takes one and returns that type.
 */
package io.welrozo.soyuz.tasksQueue.transaction;

public interface TasksQueueTransactionCallbackI<T> {
    T doInTransaction();
}
