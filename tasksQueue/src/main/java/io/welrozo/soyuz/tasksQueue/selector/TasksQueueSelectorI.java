/*
 * Picks one task from a candidate list, or returns null, as annotated.
 */
package io.welrozo.soyuz.tasksQueue.selector;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

import java.util.List;

import javax.annotation.Nullable;

public interface TasksQueueSelectorI {
    @Nullable
    TaskQueue select(List<TaskQueue> tasks);
}
