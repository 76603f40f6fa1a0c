/*
 * Ignores the task and returns a fresh, empty raw HashMap per call, so calls never share context.
 */
package io.welrozo.soyuz.tasksQueue;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;

import java.util.HashMap;
import java.util.Map;

public class TasksQueueContextCreatorMap
    implements TasksQueueContextCreatorI<Map>
{
    @Override
    public Map createContext(TaskQueue task) {
        return new HashMap();
    }
}
