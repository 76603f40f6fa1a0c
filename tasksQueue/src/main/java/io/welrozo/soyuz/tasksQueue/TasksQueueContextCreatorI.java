package io.welrozo.soyuz.tasksQueue;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

/**
 * Creates context of type T for task processing.
 * It's mainly used for DI, when any external dependencies are needed in processing.
 *
 * @param <T> type of context
 *
 * @see TasksQueueProcessorI#process(TaskQueue, Object) - for usage
 */
public interface TasksQueueContextCreatorI<T> {
    /**
     * The returned context is handed to the processor together with this task.
     */
    T createContext(final TaskQueue task);
}
