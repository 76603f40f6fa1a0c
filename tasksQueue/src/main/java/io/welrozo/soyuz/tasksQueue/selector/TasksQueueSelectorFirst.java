/*
 * Picks the first task in the list's own order, or returns null when the list is empty.
 */
package io.welrozo.soyuz.tasksQueue.selector;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

import java.util.List;

import javax.annotation.Nullable;

public class TasksQueueSelectorFirst
    implements TasksQueueSelectorI
{
    @Override
    @Nullable
    public TaskQueue select(List<TaskQueue> tasks) {
        return tasks.stream().findFirst().orElse(null);
    }
}
