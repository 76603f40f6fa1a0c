/*
 * Pass-through sorter that returns the same list instance unchanged, keeping the caller's order.
 */
package io.welrozo.soyuz.tasksQueue.sorter;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

import java.util.List;

public class TasksQueueToProcessSorterStub
    implements TasksQueueToProcessSorterI
{
    @Override
    public List<TaskQueue> sort(List<TaskQueue> tasks) {
        return tasks;
    }
}
