package com.amplitude.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the analytics service's client, whose SDK is not served here and whose service
 * cannot be reached: it sends nothing and keeps each event it is given, in order.
 */
public class Amplitude {

  public static class Event {
    public final String type;
    public final JSONObject properties;

    Event(String type, JSONObject properties) {
      this.type = type;
      this.properties = properties;
    }
  }

  private static final Amplitude instance = new Amplitude();
  private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

  public static Amplitude getInstance() {
    return instance;
  }

  public void logEvent(String eventType, JSONObject eventProperties) {
    events.add(new Event(eventType, eventProperties));
  }

  public List<Event> getEvents() {
    return new ArrayList<>(events);
  }
}
