package ru.fennenia.skif;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MapState extends GeneratedMessageLite<MapState, MapState.MapStateBuilder>
        implements MessageLiteOrBuilder {
    public static final int MAP_POSITION_FIELD_NUMBER = 3;
    public static final int MAP_TYPE_FIELD_NUMBER = 1;
    public static final int MAP_ZOOM_FIELD_NUMBER = 2;
    public static final int NORTH_EAST_FIELD_NUMBER = 5;
    private static final MapState DEFAULT_INSTANCE;
    private static volatile Parser<MapState> PARSER;
    public static final int SOUTH_WEST_FIELD_NUMBER = 4;
    private MapLatLng mapPosition_;
    private int mapType_;
    private float mapZoom_;
    private MapLatLng northEast_;
    private MapLatLng southWest_;

    static {
        MapState mapState = new MapState();
        DEFAULT_INSTANCE = mapState;
        GeneratedMessageLite.registerDefaultInstance(MapState.class, mapState);
    }

    private MapState() {
    }

    public static void access$1000(MapState mapState) {
        mapState.clearSouthWest();
    }

    public static void access$1200(MapState mapState, MapLatLng mapLatLng) {
        mapState.mergeNorthEast(mapLatLng);
    }

    public static void access$1300(MapState mapState) {
        mapState.clearNorthEast();
    }

    public static void access$200(MapState mapState) {
        mapState.clearMapType();
    }

    public static void access$400(MapState mapState) {
        mapState.clearMapZoom();
    }

    public static void access$600(MapState mapState, MapLatLng mapLatLng) {
        mapState.mergeMapPosition(mapLatLng);
    }

    public static void access$700(MapState mapState) {
        mapState.clearMapPosition();
    }

    public static void access$900(MapState mapState, MapLatLng mapLatLng) {
        mapState.mergeSouthWest(mapLatLng);
    }

    private void clearMapPosition() {
        this.mapPosition_ = null;
    }

    private void clearMapType() {
        this.mapType_ = 0;
    }

    private void clearMapZoom() {
        this.mapZoom_ = 0.0f;
    }

    private void clearNorthEast() {
        this.northEast_ = null;
    }

    private void clearSouthWest() {
        this.southWest_ = null;
    }

    public static MapState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMapPosition(MapLatLng mapLatLng) {
        mapLatLng.getClass();
        MapLatLng mapLatLng2 = this.mapPosition_;
        if (mapLatLng2 != null && mapLatLng2 != MapLatLng.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = MapLatLng.newBuilder(this.mapPosition_);
            builder.mergeFrom(mapLatLng);
            mapLatLng = (MapLatLng) builder.buildPartial();
        }
        this.mapPosition_ = mapLatLng;
    }

    private void mergeNorthEast(MapLatLng mapLatLng) {
        mapLatLng.getClass();
        MapLatLng mapLatLng2 = this.northEast_;
        if (mapLatLng2 != null && mapLatLng2 != MapLatLng.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = MapLatLng.newBuilder(this.northEast_);
            builder.mergeFrom(mapLatLng);
            mapLatLng = (MapLatLng) builder.buildPartial();
        }
        this.northEast_ = mapLatLng;
    }

    private void mergeSouthWest(MapLatLng mapLatLng) {
        mapLatLng.getClass();
        MapLatLng mapLatLng2 = this.southWest_;
        if (mapLatLng2 != null && mapLatLng2 != MapLatLng.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = MapLatLng.newBuilder(this.southWest_);
            builder.mergeFrom(mapLatLng);
            mapLatLng = (MapLatLng) builder.buildPartial();
        }
        this.southWest_ = mapLatLng;
    }

    public static MapStateBuilder newBuilder() {
        return (MapStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MapStateBuilder newBuilder(MapState mapState) {
        return (MapStateBuilder) DEFAULT_INSTANCE.createBuilder(mapState);
    }

    public static MapState parseDelimitedFrom(InputStream inputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MapState parseFrom(ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static MapState parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static MapState parseFrom(CodedInputStream codedInputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MapState parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static MapState parseFrom(InputStream inputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MapState parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MapState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MapState parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<MapState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setMapPosition(MapLatLng mapLatLng) {
        mapLatLng.getClass();
        this.mapPosition_ = mapLatLng;
    }

    public final void setMapType(int mapType) {
        this.mapType_ = mapType;
    }

    public final void setMapZoom(float mapZoom) {
        this.mapZoom_ = mapZoom;
    }

    public final void setNorthEast(MapLatLng mapLatLng) {
        mapLatLng.getClass();
        this.northEast_ = mapLatLng;
    }

    public final void setSouthWest(MapLatLng mapLatLng) {
        mapLatLng.getClass();
        this.southWest_ = mapLatLng;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MapState();
            case NEW_BUILDER:
                return new MapStateBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0001\u0003\t\u0004\t\u0005\t", new Object[]{"mapType_", "mapZoom_", "mapPosition_", "southWest_", "northEast_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MapState> parser = PARSER;
                if (parser == null) {
                    synchronized (MapState.class) {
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

    public MapLatLng getMapPosition() {
        MapLatLng mapLatLng = this.mapPosition_;
        return mapLatLng == null ? MapLatLng.getDefaultInstance() : mapLatLng;
    }

    public int getMapType() {
        return this.mapType_;
    }

    public float getMapZoom() {
        return this.mapZoom_;
    }

    public MapLatLng getNorthEast() {
        MapLatLng mapLatLng = this.northEast_;
        return mapLatLng == null ? MapLatLng.getDefaultInstance() : mapLatLng;
    }

    public MapLatLng getSouthWest() {
        MapLatLng mapLatLng = this.southWest_;
        return mapLatLng == null ? MapLatLng.getDefaultInstance() : mapLatLng;
    }

    public boolean hasMapPosition() {
        return this.mapPosition_ != null;
    }

    public boolean hasNorthEast() {
        return this.northEast_ != null;
    }

    public boolean hasSouthWest() {
        return this.southWest_ != null;
    }

    public static final class MapStateBuilder extends GeneratedMessageLite.Builder<MapState, MapState.MapStateBuilder>
            implements MessageLiteOrBuilder {
        public MapStateBuilder() {
            super(MapState.DEFAULT_INSTANCE);
        }

        public MapStateBuilder setMapType(int value) {
            copyOnWrite();
            instance.setMapType(value);
            return this;
        }

        public MapStateBuilder setMapZoom(float value) {
            copyOnWrite();
            instance.setMapZoom(value);
            return this;
        }

        public MapStateBuilder setMapPosition(MapLatLng value) {
            copyOnWrite();
            instance.setMapPosition(value);
            return this;
        }

        public MapStateBuilder setSouthWest(MapLatLng value) {
            copyOnWrite();
            instance.setSouthWest(value);
            return this;
        }

        public MapStateBuilder setNorthEast(MapLatLng value) {
            copyOnWrite();
            instance.setNorthEast(value);
            return this;
        }

        public MapLatLng getSouthWest() {
            return instance.getSouthWest();
        }

        public MapLatLng getNorthEast() {
            return instance.getNorthEast();
        }
    }
}
