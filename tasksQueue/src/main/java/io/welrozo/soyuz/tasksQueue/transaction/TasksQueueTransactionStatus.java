package io.welrozo.soyuz.tasksQueue.transaction;

/**
 * Transaction status allows to rollback added messages to bus in case of Exceptions
 */
public interface TasksQueueTransactionStatus {
}
