package ru.fennenia.skif;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.proto.AccessOrBuilder;
import app.proto.InfoOrBuilder;
import app.proto.ResultOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class UserSettings extends GeneratedMessageLite<UserSettings, UserSettings.Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_COMPANY_FIELD_NUMBER = 3;
    public static final int APPROVED_ACCOUNTS_FIELD_NUMBER = 17;
    public static final int AR_DISTANCE_FIELD_NUMBER = 13;
    public static final int COMPANIES_FIELD_NUMBER = 12;
    public static final int EMAIL_FIELD_NUMBER = 2;
    public static final int GEOZONE_DIMENSIONS_FIELD_NUMBER = 18;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAP_STATE_FIELD_NUMBER = 9;
    public static final int NAME_FIELD_NUMBER = 6;
    private static volatile Parser<UserSettings> PARSER = null;
    public static final int PASSWORD_FIELD_NUMBER = 4;
    public static final int PHOTO_URL_FIELD_NUMBER = 11;
    public static final int ROLES_FIELD_NUMBER = 5;
    public static final int ROLE_FIELD_NUMBER = 15;
    public static final int SERVER_FIELD_NUMBER = 14;
    public static final int SHOW_GEO_ZONES_FIELD_NUMBER = 7;
    public static final int SHOW_NOTIFICATIONS_FIELD_NUMBER = 8;
    public static final int SHOW_UNITS_FIELD_NUMBER = 10;
    public static final int TERMINAL_STATE_FIELD_NUMBER = 16;
    private static final UserSettings DEFAULT_INSTANCE;
    private Company activeCompany_;
    private Internal.ProtobufList<ApprovedAccount> approvedAccounts_ = GeneratedMessageLite.emptyProtobufList();
    private float arDistance_;
    private Internal.ProtobufList<Company> companies_ = GeneratedMessageLite.emptyProtobufList();
    private String email_ = "";
    private String geozoneDimensions_ = "";
    private String id_ = "";
    private MapState mapState_;
    private String name_ = "";
    private String password_ = "";
    private String photoUrl_ = "";
    private Role role_;
    private Internal.ProtobufList<Role> roles_ = GeneratedMessageLite.emptyProtobufList();
    private Server server_;
    private boolean showGeoZones_;
    private boolean showNotifications_;
    private boolean showUnits_;
    private TerminalState terminalState_;

    private UserSettings() {
    }

    public static UserSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserSettings userSettings) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userSettings);
    }

    public static UserSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UserSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserSettings parseFrom(CodedInputStream input) throws IOException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserSettings parseFrom(InputStream inputStream) throws IOException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UserSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addApprovedAccounts(int i, ApprovedAccount approvedAccount) {
        approvedAccount.getClass();
        ensureApprovedAccountsIsMutable();
        this.approvedAccounts_.add(i, approvedAccount);
    }

    private void addApprovedAccounts(ApprovedAccount approvedAccount) {
        approvedAccount.getClass();
        ensureApprovedAccountsIsMutable();
        this.approvedAccounts_.add(approvedAccount);
    }

    public final void addAllApprovedAccounts(Iterable<? extends ApprovedAccount> iterable) {
        ensureApprovedAccountsIsMutable();
        AbstractMessageLite.addAll(iterable, this.approvedAccounts_);
    }

    private void addCompanies(int i, Company company) {
        company.getClass();
        ensureCompaniesIsMutable();
        this.companies_.add(i, company);
    }

    private void addCompanies(Company company) {
        company.getClass();
        ensureCompaniesIsMutable();
        this.companies_.add(company);
    }

    public final void addAllCompanies(Iterable<? extends Company> iterable) {
        ensureCompaniesIsMutable();
        AbstractMessageLite.addAll(iterable, this.companies_);
    }

    private void addRoles(int i, Role role) {
        role.getClass();
        ensureRolesIsMutable();
        this.roles_.add(i, role);
    }

    private void addRoles(Role role) {
        role.getClass();
        ensureRolesIsMutable();
        this.roles_.add(role);
    }

    public final void addAllRoles(Iterable<? extends Role> iterable) {
        ensureRolesIsMutable();
        AbstractMessageLite.addAll(iterable, this.roles_);
    }

    private void clearActiveCompany() {
        this.activeCompany_ = null;
    }

    public final void clearApprovedAccounts() {
        this.approvedAccounts_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearArDistance() {
        this.arDistance_ = 0.0f;
    }

    public final void clearCompanies() {
        this.companies_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    private void clearGeozoneDimensions() {
        this.geozoneDimensions_ = getDefaultInstance().getGeozoneDimensions();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMapState() {
        this.mapState_ = null;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPassword() {
        this.password_ = getDefaultInstance().getPassword();
    }

    private void clearPhotoUrl() {
        this.photoUrl_ = getDefaultInstance().getPhotoUrl();
    }

    private void clearRole() {
        this.role_ = null;
    }

    public final void clearRoles() {
        this.roles_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearServer() {
        this.server_ = null;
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

    private void clearTerminalState() {
        this.terminalState_ = null;
    }

    private void ensureApprovedAccountsIsMutable() {
        if (!this.approvedAccounts_.isModifiable()) {
            this.approvedAccounts_ = GeneratedMessageLite.mutableCopy(this.approvedAccounts_);
        }
    }

    private void ensureCompaniesIsMutable() {
        if (!this.companies_.isModifiable()) {
            this.companies_ = GeneratedMessageLite.mutableCopy(this.companies_);
        }
    }

    private void ensureRolesIsMutable() {
        if (!this.roles_.isModifiable()) {
            this.roles_ = GeneratedMessageLite.mutableCopy(this.roles_);
        }
    }

    private void mergeActiveCompany(Company company) {
        company.getClass();
        Company current = this.activeCompany_;
        if (current == null || current == Company.getDefaultInstance()) {
            this.activeCompany_ = company;
        } else {
            this.activeCompany_ = (Company) Company.newBuilder(this.activeCompany_).mergeFrom(company).buildPartial();
        }
    }

    private void mergeMapState(MapState mapState) {
        mapState.getClass();
        MapState current = this.mapState_;
        if (current == null || current == MapState.getDefaultInstance()) {
            this.mapState_ = mapState;
        } else {
            this.mapState_ = (MapState) MapState.newBuilder(this.mapState_).mergeFrom(mapState).buildPartial();
        }
    }

    private void mergeRole(Role role) {
        role.getClass();
        Role current = this.role_;
        if (current == null || current == Role.getDefaultInstance()) {
            this.role_ = role;
        } else {
            this.role_ = (Role) Role.newBuilder(this.role_).mergeFrom(role).buildPartial();
        }
    }

    private void mergeServer(Server server) {
        server.getClass();
        Server current = this.server_;
        if (current == null || current == Server.getDefaultInstance()) {
            this.server_ = server;
        } else {
            this.server_ = (Server) Server.newBuilder(this.server_).mergeFrom(server).buildPartial();
        }
    }

    private void mergeTerminalState(TerminalState terminalState) {
        terminalState.getClass();
        TerminalState current = this.terminalState_;
        if (current == null || current == TerminalState.getDefaultInstance()) {
            this.terminalState_ = terminalState;
        } else {
            this.terminalState_ = (TerminalState) TerminalState.newBuilder(this.terminalState_).mergeFrom(terminalState).buildPartial();
        }
    }

    public static void access$1100(UserSettings userSettings) {
        userSettings.clearPassword();
    }

    public static void access$1200(UserSettings userSettings, ByteString value) {
        userSettings.setPasswordBytes(value);
    }

    public static void access$1300(UserSettings userSettings, int i, Role role) {
        userSettings.setRoles(i, role);
    }

    public static void access$1400(UserSettings userSettings, Role role) {
        userSettings.addRoles(role);
    }

    public static void access$1500(UserSettings userSettings, int i, Role role) {
        userSettings.addRoles(i, role);
    }

    public static void access$1800(UserSettings userSettings, int i) {
        userSettings.removeRoles(i);
    }

    public static void access$200(UserSettings userSettings) {
        userSettings.clearId();
    }

    public static void access$2000(UserSettings userSettings) {
        userSettings.clearName();
    }

    public static void access$2100(UserSettings userSettings, ByteString value) {
        userSettings.setNameBytes(value);
    }

    public static void access$2300(UserSettings userSettings) {
        userSettings.clearShowGeoZones();
    }

    public static void access$2500(UserSettings userSettings) {
        userSettings.clearShowNotifications();
    }

    public static void access$2700(UserSettings userSettings, MapState mapState) {
        userSettings.mergeMapState(mapState);
    }

    public static void access$2800(UserSettings userSettings) {
        userSettings.clearMapState();
    }

    public static void access$300(UserSettings userSettings, ByteString value) {
        userSettings.setIdBytes(value);
    }

    public static void access$3000(UserSettings userSettings) {
        userSettings.clearShowUnits();
    }

    public static void access$3200(UserSettings userSettings) {
        userSettings.clearPhotoUrl();
    }

    public static void access$3300(UserSettings userSettings, ByteString value) {
        userSettings.setPhotoUrlBytes(value);
    }

    public static void access$3400(UserSettings userSettings, int i, Company company) {
        userSettings.setCompanies(i, company);
    }

    public static void access$3500(UserSettings userSettings, Company company) {
        userSettings.addCompanies(company);
    }

    public static void access$3600(UserSettings userSettings, int i, Company company) {
        userSettings.addCompanies(i, company);
    }

    public static void access$3900(UserSettings userSettings, int i) {
        userSettings.removeCompanies(i);
    }

    public static void access$4100(UserSettings userSettings) {
        userSettings.clearArDistance();
    }

    public static void access$4300(UserSettings userSettings, Server server) {
        userSettings.mergeServer(server);
    }

    public static void access$4400(UserSettings userSettings) {
        userSettings.clearServer();
    }

    public static void access$4600(UserSettings userSettings, Role role) {
        userSettings.mergeRole(role);
    }

    public static void access$4700(UserSettings userSettings) {
        userSettings.clearRole();
    }

    public static void access$4900(UserSettings userSettings, TerminalState terminalState) {
        userSettings.mergeTerminalState(terminalState);
    }

    public static void access$500(UserSettings userSettings) {
        userSettings.clearEmail();
    }

    public static void access$5000(UserSettings userSettings) {
        userSettings.clearTerminalState();
    }

    public static void access$5100(UserSettings userSettings, int i, ApprovedAccount approvedAccount) {
        userSettings.setApprovedAccounts(i, approvedAccount);
    }

    public static void access$5200(UserSettings userSettings, ApprovedAccount approvedAccount) {
        userSettings.addApprovedAccounts(approvedAccount);
    }

    public static void access$5300(UserSettings userSettings, int i, ApprovedAccount approvedAccount) {
        userSettings.addApprovedAccounts(i, approvedAccount);
    }

    public static void access$5600(UserSettings userSettings, int i) {
        userSettings.removeApprovedAccounts(i);
    }

    public static void access$5800(UserSettings userSettings) {
        userSettings.clearGeozoneDimensions();
    }

    public static void access$5900(UserSettings userSettings, ByteString value) {
        userSettings.setGeozoneDimensionsBytes(value);
    }

    public static void access$600(UserSettings userSettings, ByteString value) {
        userSettings.setEmailBytes(value);
    }

    public static void access$800(UserSettings userSettings, Company company) {
        userSettings.mergeActiveCompany(company);
    }

    public static void access$900(UserSettings userSettings) {
        userSettings.clearActiveCompany();
    }

    private void removeApprovedAccounts(int i) {
        ensureApprovedAccountsIsMutable();
        this.approvedAccounts_.remove(i);
    }

    private void removeCompanies(int i) {
        ensureCompaniesIsMutable();
        this.companies_.remove(i);
    }

    private void removeRoles(int i) {
        ensureRolesIsMutable();
        this.roles_.remove(i);
    }

    public final void setActiveCompany(Company company) {
        company.getClass();
        this.activeCompany_ = company;
    }

    private void setApprovedAccounts(int i, ApprovedAccount approvedAccount) {
        approvedAccount.getClass();
        ensureApprovedAccountsIsMutable();
        this.approvedAccounts_.set(i, approvedAccount);
    }

    public final void setArDistance(float value) {
        this.arDistance_ = value;
    }

    private void setCompanies(int i, Company company) {
        company.getClass();
        ensureCompaniesIsMutable();
        this.companies_.set(i, company);
    }

    public final void setEmail(String value) {
        value.getClass();
        this.email_ = value;
    }

    private void setEmailBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    public final void setGeozoneDimensions(String value) {
        value.getClass();
        this.geozoneDimensions_ = value;
    }

    private void setGeozoneDimensionsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.geozoneDimensions_ = value.toStringUtf8();
    }

    public final void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public final void setMapState(MapState mapState) {
        mapState.getClass();
        this.mapState_ = mapState;
    }

    public final void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public final void setPassword(String value) {
        value.getClass();
        this.password_ = value;
    }

    private void setPasswordBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.password_ = value.toStringUtf8();
    }

    public final void setPhotoUrl(String value) {
        value.getClass();
        this.photoUrl_ = value;
    }

    private void setPhotoUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.photoUrl_ = value.toStringUtf8();
    }

    public final void setRole(Role role) {
        role.getClass();
        this.role_ = role;
    }

    private void setRoles(int i, Role role) {
        role.getClass();
        ensureRolesIsMutable();
        this.roles_.set(i, role);
    }

    public final void setServer(Server server) {
        server.getClass();
        this.server_ = server;
    }

    public final void setShowGeoZones(boolean value) {
        this.showGeoZones_ = value;
    }

    public final void setShowNotifications(boolean value) {
        this.showNotifications_ = value;
    }

    public final void setShowUnits(boolean value) {
        this.showUnits_ = value;
    }

    public final void setTerminalState(TerminalState terminalState) {
        terminalState.getClass();
        this.terminalState_ = terminalState;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0003\u0000\u0001\u0208\u0002\u0208\u0003\t\u0004\u0208\u0005\u001b\u0006\u0208\u0007\u0007\b\u0007\t\t\n\u0007\u000b\u0208\f\u001b\r\u0001\u000e\t\u000f\t\u0010\t\u0011\u001b\u0012\u0208", new Object[]{"id_", "email_", "activeCompany_", "password_", "roles_", Role.class, "name_", "showGeoZones_", "showNotifications_", "mapState_", "showUnits_", "photoUrl_", "companies_", Company.class, "arDistance_", "server_", "role_", "terminalState_", "approvedAccounts_", ApprovedAccount.class, "geozoneDimensions_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (UserSettings.class) {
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

    public Company getActiveCompany() {
        Company company = this.activeCompany_;
        return company == null ? Company.getDefaultInstance() : company;
    }

    public ApprovedAccount getApprovedAccounts(int i) {
        return this.approvedAccounts_.get(i);
    }

    public int getApprovedAccountsCount() {
        return this.approvedAccounts_.size();
    }

    public List<ApprovedAccount> getApprovedAccountsList() {
        return this.approvedAccounts_;
    }

    public AccessOrBuilder getApprovedAccountsOrBuilder(int i) {
        return this.approvedAccounts_.get(i);
    }

    public List<? extends AccessOrBuilder> getApprovedAccountsOrBuilderList() {
        return this.approvedAccounts_;
    }

    public float getArDistance() {
        return this.arDistance_;
    }

    public Company getCompanies(int i) {
        return this.companies_.get(i);
    }

    public int getCompaniesCount() {
        return this.companies_.size();
    }

    public List<Company> getCompaniesList() {
        return this.companies_;
    }

    public ResultOrBuilder getCompaniesOrBuilder(int i) {
        return this.companies_.get(i);
    }

    public List<? extends ResultOrBuilder> getCompaniesOrBuilderList() {
        return this.companies_;
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    public String getGeozoneDimensions() {
        return this.geozoneDimensions_;
    }

    public ByteString getGeozoneDimensionsBytes() {
        return ByteString.copyFromUtf8(this.geozoneDimensions_);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public MapState getMapState() {
        MapState mapState = this.mapState_;
        return mapState == null ? MapState.getDefaultInstance() : mapState;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getPassword() {
        return this.password_;
    }

    public ByteString getPasswordBytes() {
        return ByteString.copyFromUtf8(this.password_);
    }

    public String getPhotoUrl() {
        return this.photoUrl_;
    }

    public ByteString getPhotoUrlBytes() {
        return ByteString.copyFromUtf8(this.photoUrl_);
    }

    public Role getRole() {
        Role role = this.role_;
        return role == null ? Role.getDefaultInstance() : role;
    }

    public Role getRoles(int i) {
        return this.roles_.get(i);
    }

    public int getRolesCount() {
        return this.roles_.size();
    }

    public List<Role> getRolesList() {
        return this.roles_;
    }

    public InfoOrBuilder getRolesOrBuilder(int i) {
        return this.roles_.get(i);
    }

    public List<? extends InfoOrBuilder> getRolesOrBuilderList() {
        return this.roles_;
    }

    public Server getServer() {
        Server server = this.server_;
        return server == null ? Server.getDefaultInstance() : server;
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

    public TerminalState getTerminalState() {
        TerminalState terminalState = this.terminalState_;
        return terminalState == null ? TerminalState.getDefaultInstance() : terminalState;
    }

    public boolean hasActiveCompany() {
        return this.activeCompany_ != null;
    }

    public boolean hasMapState() {
        return this.mapState_ != null;
    }

    public boolean hasRole() {
        return this.role_ != null;
    }

    public boolean hasServer() {
        return this.server_ != null;
    }

    public boolean hasTerminalState() {
        return this.terminalState_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserSettings, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserSettings.DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        public Builder setShowUnits(boolean value) {
            copyOnWrite();
            instance.setShowUnits(value);
            return this;
        }

        public Builder setShowGeoZones(boolean value) {
            copyOnWrite();
            instance.setShowGeoZones(value);
            return this;
        }

        public Builder setShowNotifications(boolean value) {
            copyOnWrite();
            instance.setShowNotifications(value);
            return this;
        }

        public Builder setMapState(MapState value) {
            copyOnWrite();
            instance.setMapState(value);
            return this;
        }

        public Builder setPhotoUrl(String value) {
            copyOnWrite();
            instance.setPhotoUrl(value);
            return this;
        }

        public Builder setArDistance(float value) {
            copyOnWrite();
            instance.setArDistance(value);
            return this;
        }

        public Builder setRole(Role value) {
            copyOnWrite();
            instance.setRole(value);
            return this;
        }

        public Builder setServer(Server value) {
            copyOnWrite();
            instance.setServer(value);
            return this;
        }

        public Builder setActiveCompany(Company value) {
            copyOnWrite();
            instance.setActiveCompany(value);
            return this;
        }

        public Builder setTerminalState(TerminalState value) {
            copyOnWrite();
            instance.setTerminalState(value);
            return this;
        }

        public Builder setGeozoneDimensions(String value) {
            copyOnWrite();
            instance.setGeozoneDimensions(value);
            return this;
        }

        public Builder addAllCompanies(Iterable<? extends Company> values) {
            copyOnWrite();
            instance.addAllCompanies(values);
            return this;
        }

        public Builder clearCompanies() {
            copyOnWrite();
            instance.clearCompanies();
            return this;
        }

        public Builder addAllApprovedAccounts(Iterable<? extends ApprovedAccount> values) {
            copyOnWrite();
            instance.addAllApprovedAccounts(values);
            return this;
        }

        public Builder clearApprovedAccounts() {
            copyOnWrite();
            instance.clearApprovedAccounts();
            return this;
        }

        public Server getServer() {
            return instance.getServer();
        }

        public Builder addAllRoles(Iterable<? extends Role> values) {
            copyOnWrite();
            instance.addAllRoles(values);
            return this;
        }

        public Builder clearRoles() {
            copyOnWrite();
            instance.clearRoles();
            return this;
        }

        public float getArDistance() {
            return instance.getArDistance();
        }

        public String getPhotoUrl() {
            return instance.getPhotoUrl();
        }
    }

    static {
        UserSettings userSettings = new UserSettings();
        DEFAULT_INSTANCE = userSettings;
        GeneratedMessageLite.registerDefaultInstance(UserSettings.class, userSettings);
    }
}
