package mdi.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries out the card reader actions JS sends, and reports back through the dispatcher. Only
 * the actions whose means it is handed are here: asking for location permission and turning
 * Bluetooth on. The reader operations belong to the payment-terminal SDK, which this build does
 * not hold.
 */
public class CardReaderInterface {

  /**
   * Lets the owner decide how events reach JS: action names the event and extra holds its data.
   */
  public interface EventDispatcher {
    void dispatchEvent(String action, JSONObject extra);
  }

  private final EventDispatcher dispatcher;
  private final Runnable locationRequest;
  private final Runnable bluetoothRequest;

  /**
   * The context is the one the payment-terminal SDK would start with; nothing here uses it.
   */
  public CardReaderInterface(
      Context context,
      EventDispatcher dispatcher,
      Runnable locationRequest,
      Runnable bluetoothRequest) {
    this.dispatcher = dispatcher;
    this.locationRequest = locationRequest;
    this.bluetoothRequest = bluetoothRequest;
  }

  /**
   * A carried out action is echoed back under its own name; any other is reported as
   * "unsupportedAction" with its name.
   */
  public void handleAction(String actionName, String message) throws JSONException {
    // actionName must not be null, because a switch on a null String throws NullPointerException.
    switch (actionName) {
      case "requestLocationPermission":
        locationRequest.run();
        break;
      case "turnOnBluetooth":
        bluetoothRequest.run();
        break;
      default:
        JSONObject extra = new JSONObject().put("actionName", actionName);
        dispatcher.dispatchEvent("unsupportedAction", extra);
        // Returns so an unknown action sends only the single unsupportedAction event.
        return;
    }
    // Sent once the request has started, not when the user answers it; the extra is empty.
    dispatcher.dispatchEvent(actionName, new JSONObject());
  }
}
