package app.network;

import okhttp3.Call;

/**
 * Declares nothing of its own; concrete subclasses implement all of Call.Factory.
 */
abstract class NetworkCallFactory implements Call.Factory {
}
