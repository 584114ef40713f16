package ru.fennenia.skif;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code Tariff}
 */
public final class Tariff extends
    GeneratedMessageLite<Tariff, Tariff.Builder> implements
    MessageLiteOrBuilder {
  private Tariff() {
  }
  public static final int UNITS_FIELD_NUMBER = 1;
  private int units_;
  /**
   * <code>int32 units = 1;</code>
   * @return The units.
   */
  public int getUnits() {
    return units_;
  }
  /**
   * <code>int32 units = 1;</code>
   * @param value The units to set.
   */
  private void setUnits(int value) {
    
    units_ = value;
  }
  /**
   * <code>int32 units = 1;</code>
   */
  private void clearUnits() {
    
    units_ = 0;
  }

  public static final int PRICE_FIELD_NUMBER = 2;
  private int price_;
  /**
   * <code>int32 price = 2;</code>
   * @return The price.
   */
  public int getPrice() {
    return price_;
  }
  /**
   * <code>int32 price = 2;</code>
   * @param value The price to set.
   */
  private void setPrice(int value) {
    
    price_ = value;
  }
  /**
   * <code>int32 price = 2;</code>
   */
  private void clearPrice() {
    
    price_ = 0;
  }

  public static final int TOTAL_FIELD_NUMBER = 3;
  private int total_;
  /**
   * <code>int32 total = 3;</code>
   * @return The total.
   */
  public int getTotal() {
    return total_;
  }
  /**
   * <code>int32 total = 3;</code>
   * @param value The total to set.
   */
  private void setTotal(int value) {
    
    total_ = value;
  }
  /**
   * <code>int32 total = 3;</code>
   */
  private void clearTotal() {
    
    total_ = 0;
  }

  public static final int LENGTH_FIELD_NUMBER = 4;
  private int length_;
  /**
   * <code>int32 length = 4;</code>
   * @return The length.
   */
  public int getLength() {
    return length_;
  }
  /**
   * <code>int32 length = 4;</code>
   * @param value The length to set.
   */
  private void setLength(int value) {
    
    length_ = value;
  }
  /**
   * <code>int32 length = 4;</code>
   */
  private void clearLength() {
    
    length_ = 0;
  }

  public static Tariff parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tariff parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tariff parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tariff parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tariff parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Tariff parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Tariff parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Tariff parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tariff parseDelimitedFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Tariff parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Tariff parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Tariff parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Tariff prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Tariff}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Tariff, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Tariff.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 units = 1;</code>
     * @return The units.
     */
    public int getUnits() {
      return instance.getUnits();
    }

    /**
     * <code>int32 units = 1;</code>
     * @param value The units to set.
     * @return This builder for chaining.
     */
    public Builder setUnits(
        int value) {
      copyOnWrite();
      instance.setUnits(value);
      return this;
    }

    /**
     * <code>int32 units = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUnits() {
      copyOnWrite();
      instance.clearUnits();
      return this;
    }

    /**
     * <code>int32 price = 2;</code>
     * @return The price.
     */
    public int getPrice() {
      return instance.getPrice();
    }

    /**
     * <code>int32 price = 2;</code>
     * @param value The price to set.
     * @return This builder for chaining.
     */
    public Builder setPrice(
        int value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }

    /**
     * <code>int32 price = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    /**
     * <code>int32 total = 3;</code>
     * @return The total.
     */
    public int getTotal() {
      return instance.getTotal();
    }

    /**
     * <code>int32 total = 3;</code>
     * @param value The total to set.
     * @return This builder for chaining.
     */
    public Builder setTotal(
        int value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }

    /**
     * <code>int32 total = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    /**
     * <code>int32 length = 4;</code>
     * @return The length.
     */
    public int getLength() {
      return instance.getLength();
    }

    /**
     * <code>int32 length = 4;</code>
     * @param value The length to set.
     * @return This builder for chaining.
     */
    public Builder setLength(
        int value) {
      copyOnWrite();
      instance.setLength(value);
      return this;
    }

    /**
     * <code>int32 length = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLength() {
      copyOnWrite();
      instance.clearLength();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Tariff)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Tariff();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "units_",
            "price_",
            "total_",
            "length_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Tariff> parser = PARSER;
        if (parser == null) {
          synchronized (Tariff.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Tariff>(
                      DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:Tariff)
  private static final Tariff DEFAULT_INSTANCE;
  static {
    Tariff defaultInstance = new Tariff();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Tariff.class, defaultInstance);
  }

  public static Tariff getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Tariff> PARSER;

  public static Parser<Tariff> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
