/*
 * Event type with no fields; posting an instance is the whole message.
 */
package event;

public class BookDetailClosedEvent {
}
