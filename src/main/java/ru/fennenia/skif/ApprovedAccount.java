package ru.fennenia.skif;

import app.proto.AccessOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ApprovedAccount extends GeneratedMessageLite<ApprovedAccount, ApprovedAccount.ApprovedAccountBuilder>
   implements AccessOrBuilder {
   private static volatile Parser<ApprovedAccount> PARSER;
   public static final int TYPE_FIELD_NUMBER = 2;
   public static final int USERPROVIDERID_FIELD_NUMBER = 1;
   private static final ApprovedAccount DEFAULT_INSTANCE;
   private String userProviderId_;
   private String type_;

   static {
      ApprovedAccount defaultInstance = new ApprovedAccount();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ApprovedAccount.class, defaultInstance);
   }

   private ApprovedAccount() {
      this.userProviderId_ = "";
      this.type_ = "";
   }

   public static void access$200(ApprovedAccount account) {
      account.clearUserProviderId();
   }

   public static void access$300(ApprovedAccount account, ByteString value) {
      account.setUserProviderIdBytes(value);
   }

   public static void access$500(ApprovedAccount account) {
      account.clearType();
   }

   public static void access$600(ApprovedAccount account, ByteString value) {
      account.setTypeBytes(value);
   }

   private void clearType() {
      this.type_ = getDefaultInstance().getType();
   }

   private void clearUserProviderId() {
      this.userProviderId_ = getDefaultInstance().getUserProviderId();
   }

   public static ApprovedAccount getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ApprovedAccount.ApprovedAccountBuilder newBuilder() {
      return (ApprovedAccount.ApprovedAccountBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static ApprovedAccount.ApprovedAccountBuilder newBuilder(ApprovedAccount account) {
      return (ApprovedAccount.ApprovedAccountBuilder) DEFAULT_INSTANCE.createBuilder(account);
   }

   public static ApprovedAccount parseDelimitedFrom(InputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static ApprovedAccount parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ApprovedAccount parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ApprovedAccount parseFrom(ByteString data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ApprovedAccount parseFrom(CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ApprovedAccount parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ApprovedAccount parseFrom(InputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static ApprovedAccount parseFrom(InputStream stream, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static ApprovedAccount parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ApprovedAccount parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static ApprovedAccount parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ApprovedAccount parseFrom(byte[] data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<ApprovedAccount> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public final void setType(String value) {
      value.getClass();
      this.type_ = value;
   }

   private void setTypeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.type_ = value.toStringUtf8();
   }

   public final void setUserProviderId(String value) {
      value.getClass();
      this.userProviderId_ = value;
   }

   private void setUserProviderIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userProviderId_ = value.toStringUtf8();
   }

   public String getType() {
      return this.type_;
   }

   public ByteString getTypeBytes() {
      return ByteString.copyFromUtf8(this.type_);
   }

   public String getUserProviderId() {
      return this.userProviderId_;
   }

   public ByteString getUserProviderIdBytes() {
      return ByteString.copyFromUtf8(this.userProviderId_);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ApprovedAccount();
         case NEW_BUILDER:
            return new ApprovedAccount.ApprovedAccountBuilder();
         case BUILD_MESSAGE_INFO:
            {
               Object[] objects = new Object[]{"userProviderId_", "type_"};
               return GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects
               );
            }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            {
               Parser<ApprovedAccount> parser = PARSER;
               if (parser == null) {
                  synchronized (ApprovedAccount.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class ApprovedAccountBuilder
      extends GeneratedMessageLite.Builder<ApprovedAccount, ApprovedAccount.ApprovedAccountBuilder>
      implements AccessOrBuilder {
      public ApprovedAccountBuilder() {
         super(ApprovedAccount.DEFAULT_INSTANCE);
      }

      public ApprovedAccountBuilder setType(String value) {
          copyOnWrite();
          instance.setType(value);
          return this;
      }

      public ApprovedAccountBuilder setUserProviderId(String value) {
          copyOnWrite();
          instance.setUserProviderId(value);
          return this;
      }
   }
}
