package ru.fennenia.skif;

import app.proto.Availability;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TerminalState extends GeneratedMessageLite<TerminalState, TerminalState.Builder> implements MessageLiteOrBuilder {
    public static final int MINDISTANCE_FIELD_NUMBER = 5;
    public static final int MINTIMEINTERVAL_FIELD_NUMBER = 4;
    private static volatile Parser<TerminalState> PARSER = null;
    public static final int PHONESTATE_FIELD_NUMBER = 7;
    public static final int PHONE_FIELD_NUMBER = 2;
    public static final int SERVER_FIELD_NUMBER = 3;
    public static final int SHARELOCATION_FIELD_NUMBER = 1;
    public static final int TERMINALAVAILABLE_FIELD_NUMBER = 6;
    private static final TerminalState DEFAULT_INSTANCE = new TerminalState();
    private float minDistance_;
    private long minTimeInterval_;
    private int phoneState_;
    private boolean shareLocation_;
    private boolean terminalAvailable_;
    private String phone_ = "";
    private String server_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TerminalState, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(TerminalState.DEFAULT_INSTANCE);
        }

        public Builder setShareLocation(boolean value) {
            copyOnWrite();
            instance.setShareLocation(value);
            return this;
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        public Builder setServer(String value) {
            copyOnWrite();
            instance.setServer(value);
            return this;
        }

        public Builder setMinTimeInterval(long value) {
            copyOnWrite();
            instance.setMinTimeInterval(value);
            return this;
        }

        public Builder setMinDistance(float value) {
            copyOnWrite();
            instance.setMinDistance(value);
            return this;
        }

        public Builder setPhoneState(Availability value) {
            copyOnWrite();
            instance.setPhoneState(value);
            return this;
        }
    }

    private TerminalState() {
    }

    public final void setShareLocation(boolean z) {
        this.shareLocation_ = z;
    }

    private void setTerminalAvailable(boolean z) {
        this.terminalAvailable_ = z;
    }

    public final void setPhone(String str) {
        str.getClass();
        this.phone_ = str;
    }

    private void setPhoneBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.phone_ = byteString.toStringUtf8();
    }

    public final void setServer(String str) {
        str.getClass();
        this.server_ = str;
    }

    private void setServerBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.server_ = byteString.toStringUtf8();
    }

    public final void setMinTimeInterval(long j) {
        this.minTimeInterval_ = j;
    }

    public final void setMinDistance(float f) {
        this.minDistance_ = f;
    }

    private void setPhoneStateValue(int i) {
        this.phoneState_ = i;
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    private void clearServer() {
        this.server_ = getDefaultInstance().getServer();
    }

    private void clearMinTimeInterval() {
        this.minTimeInterval_ = 0L;
    }

    private void clearMinDistance() {
        this.minDistance_ = 0.0f;
    }

    private void clearTerminalAvailable() {
        this.terminalAvailable_ = false;
    }

    private void clearPhoneState() {
        this.phoneState_ = 0;
    }

    private void clearShareLocation() {
        this.shareLocation_ = false;
    }

    public boolean getShareLocation() {
        return this.shareLocation_;
    }

    public String getPhone() {
        return this.phone_;
    }

    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    public String getServer() {
        return this.server_;
    }

    public ByteString getServerBytes() {
        return ByteString.copyFromUtf8(this.server_);
    }

    public long getMinTimeInterval() {
        return this.minTimeInterval_;
    }

    public float getMinDistance() {
        return this.minDistance_;
    }

    public boolean getTerminalAvailable() {
        return this.terminalAvailable_;
    }

    public int getPhoneStateValue() {
        return this.phoneState_;
    }

    public Availability getPhoneState() {
        Availability forNumber = Availability.forNumber(this.phoneState_);
        return forNumber == null ? Availability.UNRECOGNIZED : forNumber;
    }

    public final void setPhoneState(Availability availability) {
        this.phoneState_ = availability.getNumber();
    }

    public static TerminalState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TerminalState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TerminalState terminalState) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(terminalState);
    }

    public static TerminalState parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static TerminalState parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TerminalState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TerminalState parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static TerminalState parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TerminalState parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static TerminalState parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static TerminalState parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static TerminalState parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static TerminalState parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static TerminalState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TerminalState parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TerminalState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0002\u0005\u0001\u0006\u0007\u0007\f", new Object[]{"shareLocation_", "phone_", "server_", "minTimeInterval_", "minDistance_", "terminalAvailable_", "phoneState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TerminalState> parser = PARSER;
                if (parser == null) {
                    synchronized (TerminalState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TerminalState.class, DEFAULT_INSTANCE);
    }
}
