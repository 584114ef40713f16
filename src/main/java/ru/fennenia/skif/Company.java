package ru.fennenia.skif;

import app.proto.ResultOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code Company}
 */
public final class Company extends
    GeneratedMessageLite<Company, Company.Builder> implements
    ResultOrBuilder {
  private Company() {
    id_ = "";
    name_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  public final void setId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  public final void setName(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int TIMEZONE_FIELD_NUMBER = 3;
  private Timezone timezone_;
  /**
   * <code>Timezone timezone = 3;</code>
   */
  public boolean hasTimezone() {
    return timezone_ != null;
  }
  /**
   * <code>Timezone timezone = 3;</code>
   */
  public Timezone getTimezone() {
    return timezone_ == null ? Timezone.getDefaultInstance() : timezone_;
  }
  /**
   * <code>Timezone timezone = 3;</code>
   */
  private void setTimezone(Timezone value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    timezone_ = value;
  }
  /**
   * <code>Timezone timezone = 3;</code>
   */
  private void mergeTimezone(Timezone value) {
    java.lang.Class<?> valueClass = value.getClass();
    if (timezone_ != null &&
        timezone_ != Timezone.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = Timezone.newBuilder(timezone_);
      builder.mergeFrom(value);
      value = (Timezone) builder.buildPartial();
    }
    timezone_ = value;
  }
  /**
   * <code>Timezone timezone = 3;</code>
   */
  private void clearTimezone() {  timezone_ = null;
  }

  public static final int BILLING_FIELD_NUMBER = 4;
  private BillInfo billing_;
  /**
   * <code>BillInfo billing = 4;</code>
   */
  public boolean hasBilling() {
    return billing_ != null;
  }
  /**
   * <code>BillInfo billing = 4;</code>
   */
  public BillInfo getBilling() {
    return billing_ == null ? BillInfo.getDefaultInstance() : billing_;
  }
  /**
   * <code>BillInfo billing = 4;</code>
   */
  public final void setBilling(BillInfo value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    billing_ = value;
  }
  /**
   * <code>BillInfo billing = 4;</code>
   */
  private void mergeBilling(BillInfo value) {
    java.lang.Class<?> valueClass = value.getClass();
    if (billing_ != null &&
        billing_ != BillInfo.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = BillInfo.newBuilder(billing_);
      builder.mergeFrom(value);
      value = (BillInfo) builder.buildPartial();
    }
    billing_ = value;
  }
  /**
   * <code>BillInfo billing = 4;</code>
   */
  private void clearBilling() {  billing_ = null;
  }

  public static Company parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Company parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Company parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Company parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Company parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Company parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Company parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Company parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Company parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Company parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Company parseFrom(ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Company parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Company prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  /**
   * Protobuf type {@code Company}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Company, Builder> implements
      ResultOrBuilder {
    // Construct using Company.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setId(String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
    }

    public Builder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }

    public Builder setBilling(BillInfo value) {
        copyOnWrite();
        instance.setBilling(value);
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
        return new Company();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "name_",
            "timezone_",
            "billing_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\t\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Company> parser = PARSER;
        if (parser == null) {
          synchronized (Company.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<
                      Company>(DEFAULT_INSTANCE);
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


  private static final Company DEFAULT_INSTANCE;
  static {
    Company defaultInstance = new Company();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Company.class, defaultInstance);
  }

  public static Company getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Company> PARSER;

  public static Parser<Company> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
