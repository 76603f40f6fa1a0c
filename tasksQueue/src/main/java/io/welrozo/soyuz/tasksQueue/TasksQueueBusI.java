/*
 * Single-method contract for posting TasksQueueBusEventI events to a bus.
 */
package io.welrozo.soyuz.tasksQueue;

public interface TasksQueueBusI {
    void post(TasksQueueBusEventI event);
}
