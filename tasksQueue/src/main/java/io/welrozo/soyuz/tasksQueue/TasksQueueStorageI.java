/*
 * Storage contract for queued tasks keyed by int id; scheduler names and messages may be null per
 * annotations, and restarting returns a list of integers.
 */
package io.welrozo.soyuz.tasksQueue;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

import java.util.List;

import javax.annotation.Nullable;

public interface TasksQueueStorageI {
    List<TaskQueue> findAllToProcess(@Nullable final String schedulerName);
    List<Integer> restartTasksMarkedAsInProcess(
        @Nullable final String schedulerName,
        @Nullable final String restartMessage
    );

    void markToRepeatNow(int id);

    void markAsQueuedAndSetStatus(
        int id,
        TaskQueue.Status status,
        @Nullable String message
    );
}
