package ru.fennenia.skif;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code MapLatLng}
 */
public final class MapLatLng extends
    GeneratedMessageLite<MapLatLng, MapLatLng.Builder> implements
    MessageLiteOrBuilder {
  private MapLatLng() {
  }
  public static final int LATITUDE_FIELD_NUMBER = 1;
  private double latitude_;
  /**
   * <code>double latitude = 1;</code>
   * @return The latitude.
   */
  public double getLatitude() {
    return latitude_;
  }
  /**
   * <code>double latitude = 1;</code>
   * @param value The latitude to set.
   */
  private void setLatitude(double value) {
  
    latitude_ = value;
  }
  /**
   * <code>double latitude = 1;</code>
   */
  private void clearLatitude() {
    
    latitude_ = 0D;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private double longitude_;
  /**
   * <code>double longitude = 2;</code>
   * @return The longitude.
   */
  public double getLongitude() {
    return longitude_;
  }
  /**
   * <code>double longitude = 2;</code>
   * @param value The longitude to set.
   */
  private void setLongitude(double value) {
  
    longitude_ = value;
  }
  /**
   * <code>double longitude = 2;</code>
   */
  private void clearLongitude() {
    
    longitude_ = 0D;
  }

  public static MapLatLng parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MapLatLng parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MapLatLng parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MapLatLng parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MapLatLng parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MapLatLng parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MapLatLng parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MapLatLng parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MapLatLng parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MapLatLng parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MapLatLng parseFrom(ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MapLatLng parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MapLatLng prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  /**
   * Protobuf type {@code MapLatLng}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MapLatLng, Builder> implements
      MessageLiteOrBuilder {
    // Construct using MapLatLng.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>double latitude = 1;</code>
     * @param value The latitude to set.
     */
    public Builder setLatitude2(double value) {
      copyOnWrite();
      instance.setLatitude(value);
      return this;
    }

    /**
     * <code>double longitude = 2;</code>
     * @param value The longitude to set.
     */
    public Builder setLongitude2(double value) {
      copyOnWrite();
      instance.setLongitude(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MapLatLng();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "latitude_",
            "longitude_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MapLatLng> parser = PARSER;
        if (parser == null) {
          synchronized (MapLatLng.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<
                      MapLatLng>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final MapLatLng DEFAULT_INSTANCE;
  static {
    MapLatLng defaultInstance = new MapLatLng();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MapLatLng.class, defaultInstance);
  }

  public static MapLatLng getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MapLatLng> PARSER;

  public static Parser<MapLatLng> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
