/*
 * Checks the default tasks-queue pieces: the first-selector, the pass-through sorter stub and the
 * map context creator, all on a shared two-task list whose first task has id 7.
 */
package io.welrozo.soyuz.tasksQueue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.welrozo.soyuz.tasksQueue.domain.TaskQueue;
import io.welrozo.soyuz.tasksQueue.selector.TasksQueueSelectorFirst;
import io.welrozo.soyuz.tasksQueue.sorter.TasksQueueToProcessSorterStub;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TasksQueueDefaultsTest {
    private final List<TaskQueue> tasks = List.of(
        new TaskQueue(7, TaskQueue.Status.FAILURE),
        new TaskQueue(3, TaskQueue.Status.SUCCESS)
    );

    @Test
    void selectorFirstPicksFirstTaskOrNull() {
        TasksQueueSelectorFirst selector = new TasksQueueSelectorFirst();
        // Task 7 is returned because it comes first in the list, even though its id is larger; an
        // empty list gives null.
        assertSame(tasks.get(0), selector.select(tasks));
        assertNull(selector.select(List.of()));
    }

    @Test
    void sorterStubKeepsListAndOrder() {
        assertSame(tasks, new TasksQueueToProcessSorterStub().sort(tasks));
    }

    @Test
    void contextCreatorMapGivesNewEmptyMutableMap() {
        TasksQueueContextCreatorMap creator = new TasksQueueContextCreatorMap();
        Map<String, Object> first = creator.createContext(tasks.get(0));
        first.put("key", "value");
        // The second call must give a new empty map, showing the entry put into the first did not
        // leak into it.
        Map<String, Object> second = creator.createContext(tasks.get(0));
        assertNotSame(first, second);
        assertTrue(second.isEmpty());
        assertEquals("value", first.get("key"));
    }
}
