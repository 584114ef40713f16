package ru.fennenia.skif;

import app.proto.SubscriptionState;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BillInfo extends GeneratedMessageLite<BillInfo, BillInfo.BillInfoBuilder> implements MessageLiteOrBuilder {
   public static final int AMOUNT_FIELD_NUMBER = 1;
   public static final int COMPANY_STATUS_FIELD_NUMBER = 2;
   public static final int CURRENCY_FIELD_NUMBER = 6;
   private static final BillInfo DEFAULT_INSTANCE;
   private static volatile Parser<BillInfo> PARSER;
   public static final int TARIFF_FIELD_NUMBER = 5;
   public static final int VALID_FROM_FIELD_NUMBER = 4;
   public static final int VALID_TO_FIELD_NUMBER = 3;
   private double amount_;
   private int companyStatus_;
   private Currency currency_;
   private Tariff tariff_;
   private String validFrom_;
   private String validTo_;

   static {
      BillInfo defaultInstance = new BillInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(BillInfo.class, defaultInstance);
   }

   private BillInfo() {
      this.validTo_ = "";
      this.validFrom_ = "";
   }

   public static void access$1000(BillInfo info) {
      info.clearValidFrom();
   }

   public static void access$1100(BillInfo info, ByteString value) {
      info.setValidFromBytes(value);
   }

   public static void access$1300(BillInfo info, Tariff tariff) {
      info.mergeTariff(tariff);
   }

   public static void access$1400(BillInfo info) {
      info.clearTariff();
   }

   public static void access$1600(BillInfo info, Currency currency) {
      info.mergeCurrency(currency);
   }

   public static void access$1700(BillInfo info) {
      info.clearCurrency();
   }

   public static void access$200(BillInfo info) {
      info.clearAmount();
   }

   public static void access$300(BillInfo info, int value) {
      info.setCompanyStatusValue(value);
   }

   public static void access$500(BillInfo info) {
      info.clearCompanyStatus();
   }

   public static void access$700(BillInfo info) {
      info.clearValidTo();
   }

   public static void access$800(BillInfo info, ByteString value) {
      info.setValidToBytes(value);
   }

   private void clearAmount() {
      this.amount_ = 0.0D;
   }

   private void clearCompanyStatus() {
      this.companyStatus_ = 0;
   }

   private void clearCurrency() {
      this.currency_ = null;
   }

   private void clearTariff() {
      this.tariff_ = null;
   }

   private void clearValidFrom() {
      this.validFrom_ = getDefaultInstance().getValidFrom();
   }

   private void clearValidTo() {
      this.validTo_ = getDefaultInstance().getValidTo();
   }

   public static BillInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeCurrency(Currency value) {
      value.getClass();
      Currency current = this.currency_;
      if (current != null && current != Currency.getDefaultInstance()) {
         value = (Currency)Currency.newBuilder(this.currency_).mergeFrom(value).buildPartial();
      }

      this.currency_ = value;
   }

   private void mergeTariff(Tariff value) {
      value.getClass();
      Tariff current = this.tariff_;
      if (current != null && current != Tariff.getDefaultInstance()) {
         value = (Tariff)Tariff.newBuilder(this.tariff_).mergeFrom(value).buildPartial();
      }

      this.tariff_ = value;
   }

   public static BillInfo.BillInfoBuilder newBuilder() {
      return (BillInfo.BillInfoBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static BillInfo.BillInfoBuilder newBuilder(BillInfo info) {
      return (BillInfo.BillInfoBuilder) DEFAULT_INSTANCE.createBuilder(info);
   }

   public static BillInfo parseDelimitedFrom(InputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static BillInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static BillInfo parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BillInfo parseFrom(ByteString data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static BillInfo parseFrom(CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BillInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static BillInfo parseFrom(InputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static BillInfo parseFrom(InputStream stream, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static BillInfo parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static BillInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static BillInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BillInfo parseFrom(byte[] data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<BillInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public final void setAmount(double value) {
      this.amount_ = value;
   }

   public final void setCompanyStatus(SubscriptionState value) {
      this.companyStatus_ = value.getNumber();
   }

   private void setCompanyStatusValue(int value) {
      this.companyStatus_ = value;
   }

   public final void setCurrency(Currency value) {
      value.getClass();
      this.currency_ = value;
   }

   public final void setTariff(Tariff value) {
      value.getClass();
      this.tariff_ = value;
   }

   public final void setValidFrom(String value) {
      value.getClass();
      this.validFrom_ = value;
   }

   private void setValidFromBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.validFrom_ = value.toStringUtf8();
   }

   public final void setValidTo(String value) {
      value.getClass();
      this.validTo_ = value;
   }

   private void setValidToBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.validTo_ = value.toStringUtf8();
   }

   public double getAmount() {
      return this.amount_;
   }

   public SubscriptionState getCompanyStatus() {
      SubscriptionState status = SubscriptionState.forNumber(this.companyStatus_);
      return status == null ? SubscriptionState.UNRECOGNIZED : status;
   }

   public int getCompanyStatusValue() {
      return this.companyStatus_;
   }

   public Currency getCurrency() {
      Currency currency = this.currency_;
      if (currency == null) {
         currency = Currency.getDefaultInstance();
      }

      return currency;
   }

   public Tariff getTariff() {
      Tariff tariff = this.tariff_;
      if (tariff == null) {
         tariff = Tariff.getDefaultInstance();
      }

      return tariff;
   }

   public String getValidFrom() {
      return this.validFrom_;
   }

   public ByteString getValidFromBytes() {
      return ByteString.copyFromUtf8(this.validFrom_);
   }

   public String getValidTo() {
      return this.validTo_;
   }

   public ByteString getValidToBytes() {
      return ByteString.copyFromUtf8(this.validTo_);
   }

   public boolean hasCurrency() {
      return this.currency_ != null;
   }

   public boolean hasTariff() {
      return this.tariff_ != null;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new BillInfo();
         case NEW_BUILDER:
            return new BillInfo.BillInfoBuilder();
         case BUILD_MESSAGE_INFO:
            {
               Object[] objects = new Object[]{"amount_", "companyStatus_", "validTo_", "validFrom_", "tariff_", "currency_"};
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\0\u0002\f\u0003\u0208\u0004\u0208\u0005\t\u0006\t", objects);
            }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            {
               Parser<BillInfo> parser = PARSER;
               if (parser == null) {
                  synchronized (BillInfo.class) {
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

   public static final class BillInfoBuilder extends GeneratedMessageLite.Builder<BillInfo, BillInfo.BillInfoBuilder> implements MessageLiteOrBuilder {
      public BillInfoBuilder() {
         super(BillInfo.DEFAULT_INSTANCE);
      }

      public BillInfoBuilder setAmount(double value) {
          copyOnWrite();
          instance.setAmount(value);
          return this;
      }

      public BillInfoBuilder setCompanyStatus(SubscriptionState value) {
          copyOnWrite();
          instance.setCompanyStatus(value);
          return this;
      }

      public BillInfoBuilder setValidTo(String value) {
          copyOnWrite();
          instance.setValidTo(value);
          return this;
      }

      public BillInfoBuilder setValidFrom(String value) {
          copyOnWrite();
          instance.setValidFrom(value);
          return this;
      }

      public BillInfoBuilder setTariff(Tariff value) {
          copyOnWrite();
          instance.setTariff(value);
          return this;
      }

      public BillInfoBuilder setCurrency(Currency value) {
          copyOnWrite();
          instance.setCurrency(value);
          return this;
      }
   }
}
