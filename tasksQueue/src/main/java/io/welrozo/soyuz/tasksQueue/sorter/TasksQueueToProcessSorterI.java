/*
 * Reorders a list of tasks and returns the resulting list.
 */
package io.welrozo.soyuz.tasksQueue.sorter;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

import java.util.List;

public interface TasksQueueToProcessSorterI {
    List<TaskQueue> sort(List<TaskQueue> tasks);
}
