/*
 * Marker read interface for the Access protobuf-lite message, declaring no accessors.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AccessOrBuilder extends MessageLiteOrBuilder {

}
