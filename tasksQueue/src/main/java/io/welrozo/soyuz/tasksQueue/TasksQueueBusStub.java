/*
 * No-op bus: post accepts any event, even null, and discards it.
 */
package io.welrozo.soyuz.tasksQueue;

public class TasksQueueBusStub
    implements TasksQueueBusI
{
    @Override
    public void post(TasksQueueBusEventI event) {}
}
