package io.welrozo.soyuz.tasksQueue;

/**
 * Marker interface for events sent on bus: TasksQueueBusI
 */
public interface TasksQueueBusEventI {
}
