package app.network;

import okhttp3.u_2;

/**
 * Declares nothing of its own; concrete subclasses implement all of u_2.
 */
abstract class NetworkCallFactory implements u_2 {
}
