package ru.fennenia.skif;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code Server}
 */
public final class Server extends
    GeneratedMessageLite<Server, Server.Builder> implements
    MessageLiteOrBuilder {
  private Server() {
    name_ = "";
    host_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    
    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int HOST_FIELD_NUMBER = 2;
  private java.lang.String host_;
  /**
   * <code>string host = 2;</code>
   * @return The host.
   */
  public java.lang.String getHost() {
    return host_;
  }
  /**
   * <code>string host = 2;</code>
   * @return The bytes for host.
   */
  public ByteString
      getHostBytes() {
    return ByteString.copyFromUtf8(host_);
  }
  /**
   * <code>string host = 2;</code>
   * @param value The host to set.
   */
  private void setHost(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
    
    host_ = value;
  }
  /**
   * <code>string host = 2;</code>
   */
  private void clearHost() {
    
    host_ = getDefaultInstance().getHost();
  }
  /**
   * <code>string host = 2;</code>
   * @param value The bytes for host to set.
   */
  private void setHostBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    host_ = value.toStringUtf8();
    
  }

  public static final int PORT_FIELD_NUMBER = 3;
  private int port_;
  /**
   * <code>int32 port = 3;</code>
   * @return The port.
   */
  public int getPort() {
    return port_;
  }
  /**
   * <code>int32 port = 3;</code>
   * @param value The port to set.
   */
  private void setPort(int value) {
    
    port_ = value;
  }
  /**
   * <code>int32 port = 3;</code>
   */
  private void clearPort() {
    
    port_ = 0;
  }

  public static final int BLOCK_FIELD_NUMBER = 4;
  private boolean block_;
  /**
   * <code>bool block = 4;</code>
   * @return The block.
   */
  public boolean getBlock() {
    return block_;
  }
  /**
   * <code>bool block = 4;</code>
   * @param value The block to set.
   */
  private void setBlock(boolean value) {
    
    block_ = value;
  }
  /**
   * <code>bool block = 4;</code>
   */
  private void clearBlock() {
    
    block_ = false;
  }

  public static final int MESSAGE_FIELD_NUMBER = 5;
  private ServerMessage message_;
  /**
   * <code>ServerMessage message = 5;</code>
   */
  public boolean hasMessage() {
    return message_ != null;
  }
  /**
   * <code>ServerMessage message = 5;</code>
   */
  public ServerMessage getMessage() {
    return message_ == null ? ServerMessage.getDefaultInstance() : message_;
  }
  /**
   * <code>ServerMessage message = 5;</code>
   */
  private void setMessage(ServerMessage value) {
    value.getClass();
    message_ = value;
    
  }
  /**
   * <code>ServerMessage message = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeMessage(ServerMessage value) {
    value.getClass();
    if (message_ != null &&
        message_ != ServerMessage.getDefaultInstance()) {
      message_ =
        ServerMessage.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    
  }
  /**
   * <code>ServerMessage message = 5;</code>
   */
  private void clearMessage() {  message_ = null;
    
  }

  public static final int MILLIS_FROM_LAST_READ_FIELD_NUMBER = 6;
  private long millisFromLastRead_;
  /**
   * <code>int64 millis_From_Last_Read = 6;</code>
   * @return The millisFromLastRead.
   */
  public long getMillisFromLastRead() {
    return millisFromLastRead_;
  }
  /**
   * <code>int64 millis_From_Last_Read = 6;</code>
   * @param value The millisFromLastRead to set.
   */
  private void setMillisFromLastRead(long value) {
    
    millisFromLastRead_ = value;
  }
  /**
   * <code>int64 millis_From_Last_Read = 6;</code>
   */
  private void clearMillisFromLastRead() {
    
    millisFromLastRead_ = 0L;
  }

  public static Server parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Server parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Server parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Server parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Server parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Server parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Server parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Server parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Server parseDelimitedFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Server parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Server parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Server parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Server prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Server}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Server, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Server.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    public java.lang.String getName() {
      return instance.getName();
    }

    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }

    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string host = 2;</code>
     * @return The host.
     */
    public java.lang.String getHost() {
      return instance.getHost();
    }

    /**
     * <code>string host = 2;</code>
     * @return The bytes for host.
     */
    public ByteString
        getHostBytes() {
      return instance.getHostBytes();
    }

    /**
     * <code>string host = 2;</code>
     * @param value The host to set.
     * @return This builder for chaining.
     */
    public Builder setHost(
        java.lang.String value) {
      copyOnWrite();
      instance.setHost(value);
      return this;
    }

    /**
     * <code>string host = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearHost() {
      copyOnWrite();
      instance.clearHost();
      return this;
    }

    /**
     * <code>string host = 2;</code>
     * @param value The bytes for host to set.
     * @return This builder for chaining.
     */
    public Builder setHostBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHostBytes(value);
      return this;
    }

    /**
     * <code>int32 port = 3;</code>
     * @return The port.
     */
    public int getPort() {
      return instance.getPort();
    }

    /**
     * <code>int32 port = 3;</code>
     * @param value The port to set.
     * @return This builder for chaining.
     */
    public Builder setPort(
        int value) {
      copyOnWrite();
      instance.setPort(value);
      return this;
    }

    /**
     * <code>int32 port = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPort() {
      copyOnWrite();
      instance.clearPort();
      return this;
    }

    /**
     * <code>bool block = 4;</code>
     * @return The block.
     */
    public boolean getBlock() {
      return instance.getBlock();
    }

    /**
     * <code>bool block = 4;</code>
     * @param value The block to set.
     * @return This builder for chaining.
     */
    public Builder setBlock(
        boolean value) {
      copyOnWrite();
      instance.setBlock(value);
      return this;
    }

    /**
     * <code>bool block = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBlock() {
      copyOnWrite();
      instance.clearBlock();
      return this;
    }

    /**
     * <code>ServerMessage message = 5;</code>
     */
    public boolean hasMessage() {
      return instance.hasMessage();
    }

    /**
     * <code>ServerMessage message = 5;</code>
     */
    public ServerMessage getMessage() {
      return instance.getMessage();
    }

    /**
     * <code>ServerMessage message = 5;</code>
     */
    public Builder setMessage(ServerMessage value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }

    /**
     * <code>ServerMessage message = 5;</code>
     */
    public Builder setMessage(
        ServerMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setMessage(builderForValue.build());
      return this;
    }

    /**
     * <code>ServerMessage message = 5;</code>
     */
    public Builder mergeMessage(ServerMessage value) {
      copyOnWrite();
      instance.mergeMessage(value);
      return this;
    }

    /**
     * <code>ServerMessage message = 5;</code>
     */
    public Builder clearMessage() {  copyOnWrite();
      instance.clearMessage();
      return this;
    }

    /**
     * <code>int64 millis_From_Last_Read = 6;</code>
     * @return The millisFromLastRead.
     */
    public long getMillisFromLastRead() {
      return instance.getMillisFromLastRead();
    }

    /**
     * <code>int64 millis_From_Last_Read = 6;</code>
     * @param value The millisFromLastRead to set.
     * @return This builder for chaining.
     */
    public Builder setMillisFromLastRead(
        long value) {
      copyOnWrite();
      instance.setMillisFromLastRead(value);
      return this;
    }

    /**
     * <code>int64 millis_From_Last_Read = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearMillisFromLastRead() {
      copyOnWrite();
      instance.clearMillisFromLastRead();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Server)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Server();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "host_",
            "port_",
            "block_",
            "message_",
            "millisFromLastRead_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0007\u0005\t\u0006\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Server> parser = PARSER;
        if (parser == null) {
          synchronized (Server.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Server>(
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


  // @@protoc_insertion_point(class_scope:Server)
  private static final Server DEFAULT_INSTANCE;
  static {
    Server defaultInstance = new Server();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Server.class, defaultInstance);
  }

  public static Server getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Server> PARSER;

  public static Parser<Server> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
