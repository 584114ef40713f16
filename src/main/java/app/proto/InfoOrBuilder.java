/*
 * Marker read interface for the Info protobuf-lite message, declaring no accessors.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InfoOrBuilder extends MessageLiteOrBuilder {

}
