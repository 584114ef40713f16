package ru.fennenia.skif;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MapSwitch extends GeneratedMessageLite<MapSwitch, MapSwitch.MapSwitchBuilder>
        implements MessageLiteOrBuilder {
    public static final int CLUSTER_COUNT_FIELD_NUMBER = 10;
    private static final MapSwitch DEFAULT_INSTANCE;
    private static volatile Parser<MapSwitch> PARSER;
    public static final int SHOW_GEO_ZONES_FIELD_NUMBER = 7;
    public static final int SHOW_NOTIFICATIONS_FIELD_NUMBER = 8;
    public static final int SHOW_UNITS_FIELD_NUMBER = 9;
    private int clusterCount_;
    private boolean showGeoZones_;
    private boolean showNotifications_;
    private boolean showUnits_;

    static {
        MapSwitch mapSwitch = new MapSwitch();
        DEFAULT_INSTANCE = mapSwitch;
        GeneratedMessageLite.registerDefaultInstance(MapSwitch.class, mapSwitch);
    }

    private MapSwitch() {
    }

    public static void access$200(MapSwitch mapSwitch) {
        mapSwitch.clearShowGeoZones();
    }

    public static void access$400(MapSwitch mapSwitch) {
        mapSwitch.clearShowNotifications();
    }

    public static void access$600(MapSwitch mapSwitch) {
        mapSwitch.clearShowUnits();
    }

    public static void access$800(MapSwitch mapSwitch) {
        mapSwitch.clearClusterCount();
    }

    private void clearClusterCount() {
        this.clusterCount_ = 0;
    }

    private void clearShowGeoZones() {
        this.showGeoZones_ = false;
    }

    private void clearShowNotifications() {
        this.showNotifications_ = false;
    }

    private void clearShowUnits() {
        this.showUnits_ = false;
    }

    public static MapSwitch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapSwitchBuilder newBuilder() {
        return (MapSwitchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MapSwitchBuilder newBuilder(MapSwitch mapSwitch) {
        return (MapSwitchBuilder) DEFAULT_INSTANCE.createBuilder(mapSwitch);
    }

    public static MapSwitch parseDelimitedFrom(InputStream inputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapSwitch parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MapSwitch parseFrom(ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MapSwitch parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MapSwitch parseFrom(CodedInputStream codedInputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MapSwitch parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static MapSwitch parseFrom(InputStream inputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapSwitch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MapSwitch parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MapSwitch parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MapSwitch parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapSwitch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<MapSwitch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setClusterCount(int clusterCount) {
        this.clusterCount_ = clusterCount;
    }

    public final void setShowGeoZones(boolean showGeoZones) {
        this.showGeoZones_ = showGeoZones;
    }

    public final void setShowNotifications(boolean showNotifications) {
        this.showNotifications_ = showNotifications;
    }

    public final void setShowUnits(boolean showUnits) {
        this.showUnits_ = showUnits;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MapSwitch();
            case NEW_BUILDER:
                return new MapSwitchBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0007\n\u0004\u0000\u0000\u0000\u0007\u0007\b\u0007\t\u0007\n\u0004", new Object[]{"showGeoZones_", "showNotifications_", "showUnits_", "clusterCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MapSwitch> parser = PARSER;
                if (parser == null) {
                    synchronized (MapSwitch.class) {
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

    public int getClusterCount() {
        return this.clusterCount_;
    }

    public boolean getShowGeoZones() {
        return this.showGeoZones_;
    }

    public boolean getShowNotifications() {
        return this.showNotifications_;
    }

    public boolean getShowUnits() {
        return this.showUnits_;
    }

    public static final class MapSwitchBuilder extends GeneratedMessageLite.Builder<MapSwitch, MapSwitch.MapSwitchBuilder>
            implements MessageLiteOrBuilder {
        public MapSwitchBuilder() {
            super(MapSwitch.DEFAULT_INSTANCE);
        }

        public int getClusterCount() {
            return instance.getClusterCount();
        }

        public void setClusterCount(int value) {
            copyOnWrite();
            instance.setClusterCount(value);
        }

        public boolean getShowGeoZones() {
            return instance.getShowGeoZones();
        }

        public void setShowGeoZones(boolean value) {
            copyOnWrite();
            instance.setShowGeoZones(value);
        }

        public boolean getShowNotifications() {
            return instance.getShowNotifications();
        }

        public void setShowNotifications(boolean value) {
            copyOnWrite();
            instance.setShowNotifications(value);
        }

        public boolean getShowUnits() {
            return instance.getShowUnits();
        }

        public void setShowUnits(boolean value) {
            copyOnWrite();
            instance.setShowUnits(value);
        }
    }
}
