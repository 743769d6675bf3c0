package com.dalbevik.elos.fsc.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class FscCordovaProtos {
    private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0010fscCordova.proto\u0012\u001bcom.jiazi.elos.fsc.protobuf\"k\n\tCordovaPb\u0012\u000f\n\u0007version\u0018\u0001 \u0001(\u0003\u0012\u0012\n\nandroidKey\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006iosKey\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bcreatedDate\u0018\u0004 \u0001(\u0003\u0012\u0014\n\fbucketDomain\u0018\u0005 \u0001(\tB/\n\u001bcom.jiazi.elos.fsc.protobufB\u0010FscCordovaProtos"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                FscCordovaProtos.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_descriptor, new String[] {"Version", "AndroidKey", "IosKey", "CreatedDate", "BucketDomain"});
    }

    private FscCordovaProtos() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static interface CordovaPbOrBuilder extends MessageOrBuilder {
        boolean hasVersion();

        long getVersion();

        boolean hasAndroidKey();

        String getAndroidKey();

        ByteString getAndroidKeyBytes();

        boolean hasIosKey();

        String getIosKey();

        ByteString getIosKeyBytes();

        boolean hasCreatedDate();

        long getCreatedDate();

        boolean hasBucketDomain();

        String getBucketDomain();

        ByteString getBucketDomainBytes();
    }

    public static final class CordovaPb extends GeneratedMessage
            implements FscCordovaProtos.CordovaPbOrBuilder {

        public static final int VERSION_FIELD_NUMBER = 1;
        public static final int ANDROIDKEY_FIELD_NUMBER = 2;
        public static final int IOSKEY_FIELD_NUMBER = 3;
        public static final int CREATEDDATE_FIELD_NUMBER = 4;
        public static final int BUCKETDOMAIN_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        public static Parser<CordovaPb> PARSER = new AbstractParser<CordovaPb>() {
            public FscCordovaProtos.CordovaPb parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FscCordovaProtos.CordovaPb(input, extensionRegistry);
            }
        };
        private static final FscCordovaProtos.CordovaPb defaultInstance = new FscCordovaProtos.CordovaPb(true);
        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private long version_;
        private Object androidKey_;
        private Object iosKey_;
        private long createdDate_;
        private Object bucketDomain_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private CordovaPb(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private CordovaPb(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static FscCordovaProtos.CordovaPb getDefaultInstance() {
            return defaultInstance;
        }

        public FscCordovaProtos.CordovaPb getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CordovaPb(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.version_ = input.readInt64();
                                break;
                            case 18: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.androidKey_ = bs;
                                break;
                            }
                            case 26: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 4;
                                this.iosKey_ = bs;
                                break;
                            }
                            case 32:
                                this.bitField0_ |= 8;
                                this.createdDate_ = input.readInt64();
                                break;
                            case 42: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 16;
                                this.bucketDomain_ = bs;
                                break;
                            }
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FscCordovaProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return FscCordovaProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscCordovaProtos.CordovaPb.class, FscCordovaProtos.CordovaPb.Builder.class);
        }

        public Parser<FscCordovaProtos.CordovaPb> getParserForType() {
            return PARSER;
        }

        public boolean hasVersion() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public long getVersion() {
            return this.version_;
        }

        public boolean hasAndroidKey() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public String getAndroidKey() {
            Object ref = this.androidKey_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.androidKey_ = s;
            }
            return s;
        }

        public ByteString getAndroidKeyBytes() {
            Object ref = this.androidKey_;
            if ((ref instanceof String)) {
                this.androidKey_ = ByteString.copyFromUtf8((String) ref);
                return (ByteString) this.androidKey_;
            }
            return (ByteString) ref;
        }

        public boolean hasIosKey() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public String getIosKey() {
            Object ref = this.iosKey_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.iosKey_ = s;
            }
            return s;
        }

        public ByteString getIosKeyBytes() {
            Object ref = this.iosKey_;
            if ((ref instanceof String)) {
                this.iosKey_ = ByteString.copyFromUtf8((String) ref);
                return (ByteString) this.iosKey_;
            }
            return (ByteString) ref;
        }

        public boolean hasCreatedDate() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public long getCreatedDate() {
            return this.createdDate_;
        }

        public boolean hasBucketDomain() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public String getBucketDomain() {
            Object ref = this.bucketDomain_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.bucketDomain_ = s;
            }
            return s;
        }

        public ByteString getBucketDomainBytes() {
            Object ref = this.bucketDomain_;
            if ((ref instanceof String)) {
                this.bucketDomain_ = ByteString.copyFromUtf8((String) ref);
                return (ByteString) this.bucketDomain_;
            }
            return (ByteString) ref;
        }

        private void initFields() {
            this.version_ = 0L;
            this.androidKey_ = "";
            this.iosKey_ = "";
            this.createdDate_ = 0L;
            this.bucketDomain_ = "";
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeInt64(1, this.version_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeBytes(2, getAndroidKeyBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeBytes(3, getIosKeyBytes());
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeInt64(4, this.createdDate_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeBytes(5, getBucketDomainBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeInt64Size(1, this.version_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getAndroidKeyBytes());
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getIosKeyBytes());
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeInt64Size(4, this.createdDate_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeBytesSize(5, getBucketDomainBytes());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FscCordovaProtos.CordovaPb parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FscCordovaProtos.CordovaPb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FscCordovaProtos.CordovaPb parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FscCordovaProtos.CordovaPb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FscCordovaProtos.CordovaPb parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FscCordovaProtos.CordovaPb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static FscCordovaProtos.CordovaPb parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static FscCordovaProtos.CordovaPb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static FscCordovaProtos.CordovaPb parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FscCordovaProtos.CordovaPb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static FscCordovaProtos.CordovaPb.Builder newBuilder() {
            return FscCordovaProtos.CordovaPb.Builder.create();
        }

        public FscCordovaProtos.CordovaPb.Builder newBuilderForType() {
            return newBuilder();
        }

        public static FscCordovaProtos.CordovaPb.Builder newBuilder(FscCordovaProtos.CordovaPb prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public FscCordovaProtos.CordovaPb.Builder toBuilder() {
            return newBuilder(this);
        }

        protected FscCordovaProtos.CordovaPb.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            FscCordovaProtos.CordovaPb.Builder builder = new FscCordovaProtos.CordovaPb.Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<FscCordovaProtos.CordovaPb.Builder>
                implements FscCordovaProtos.CordovaPbOrBuilder {

            private int bitField0_;
            private long version_;
            private Object androidKey_ = "";
            private Object iosKey_ = "";
            private long createdDate_;
            private Object bucketDomain_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return FscCordovaProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return FscCordovaProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscCordovaProtos.CordovaPb.class, FscCordovaProtos.CordovaPb.Builder.class);
            }

            private static FscCordovaProtos.CordovaPb.Builder create() {
                return new FscCordovaProtos.CordovaPb.Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public FscCordovaProtos.CordovaPb.Builder clear() {
                super.clear();
                this.version_ = 0L;
                this.bitField0_ &= -2;
                this.androidKey_ = "";
                this.bitField0_ &= -3;
                this.iosKey_ = "";
                this.bitField0_ &= -5;
                this.createdDate_ = 0L;
                this.bitField0_ &= -9;
                this.bucketDomain_ = "";
                this.bitField0_ &= -17;
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FscCordovaProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CordovaPb_descriptor;
            }

            public FscCordovaProtos.CordovaPb getDefaultInstanceForType() {
                return FscCordovaProtos.CordovaPb.getDefaultInstance();
            }

            public FscCordovaProtos.CordovaPb build() {
                FscCordovaProtos.CordovaPb result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FscCordovaProtos.CordovaPb buildPartial() {
                FscCordovaProtos.CordovaPb result = new FscCordovaProtos.CordovaPb(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.version_ = this.version_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.androidKey_ = this.androidKey_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.iosKey_ = this.iosKey_;
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.createdDate_ = this.createdDate_;
                if ((from_bitField0_ & 0x10) == 16) {
                    to_bitField0_ |= 16;
                }
                result.bucketDomain_ = this.bucketDomain_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public FscCordovaProtos.CordovaPb.Builder mergeFrom(Message other) {
                if ((other instanceof FscCordovaProtos.CordovaPb)) {
                    return mergeFrom((FscCordovaProtos.CordovaPb) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder mergeFrom(FscCordovaProtos.CordovaPb other) {
                if (other == FscCordovaProtos.CordovaPb.getDefaultInstance()) {
                    return this;
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (other.hasAndroidKey()) {
                    this.bitField0_ |= 2;
                    this.androidKey_ = other.androidKey_;
                    onChanged();
                }
                if (other.hasIosKey()) {
                    this.bitField0_ |= 4;
                    this.iosKey_ = other.iosKey_;
                    onChanged();
                }
                if (other.hasCreatedDate()) {
                    setCreatedDate(other.getCreatedDate());
                }
                if (other.hasBucketDomain()) {
                    this.bitField0_ |= 16;
                    this.bucketDomain_ = other.bucketDomain_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public FscCordovaProtos.CordovaPb.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FscCordovaProtos.CordovaPb parsedMessage = null;
                try {
                    parsedMessage = FscCordovaProtos.CordovaPb.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FscCordovaProtos.CordovaPb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasVersion() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public long getVersion() {
                return this.version_;
            }

            public FscCordovaProtos.CordovaPb.Builder setVersion(long value) {
                this.bitField0_ |= 1;
                this.version_ = value;
                onChanged();
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder clearVersion() {
                this.bitField0_ &= -2;
                this.version_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasAndroidKey() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public String getAndroidKey() {
                Object ref = this.androidKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.androidKey_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAndroidKeyBytes() {
                Object ref = this.androidKey_;
                if ((ref instanceof String)) {
                    this.androidKey_ = ByteString.copyFromUtf8((String) ref);
                    return (ByteString) this.androidKey_;
                }
                return (ByteString) ref;
            }

            public FscCordovaProtos.CordovaPb.Builder setAndroidKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.androidKey_ = value;
                onChanged();
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder clearAndroidKey() {
                this.bitField0_ &= -3;
                this.androidKey_ = FscCordovaProtos.CordovaPb.getDefaultInstance().getAndroidKey();
                onChanged();
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder setAndroidKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.androidKey_ = value;
                onChanged();
                return this;
            }

            public boolean hasIosKey() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public String getIosKey() {
                Object ref = this.iosKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.iosKey_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIosKeyBytes() {
                Object ref = this.iosKey_;
                if ((ref instanceof String)) {
                    this.iosKey_ = ByteString.copyFromUtf8((String) ref);
                    return (ByteString) this.iosKey_;
                }
                return (ByteString) ref;
            }

            public FscCordovaProtos.CordovaPb.Builder setIosKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.iosKey_ = value;
                onChanged();
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder clearIosKey() {
                this.bitField0_ &= -5;
                this.iosKey_ = FscCordovaProtos.CordovaPb.getDefaultInstance().getIosKey();
                onChanged();
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder setIosKeyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.iosKey_ = value;
                onChanged();
                return this;
            }

            public boolean hasCreatedDate() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public long getCreatedDate() {
                return this.createdDate_;
            }

            public FscCordovaProtos.CordovaPb.Builder setCreatedDate(long value) {
                this.bitField0_ |= 8;
                this.createdDate_ = value;
                onChanged();
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder clearCreatedDate() {
                this.bitField0_ &= -9;
                this.createdDate_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasBucketDomain() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public String getBucketDomain() {
                Object ref = this.bucketDomain_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.bucketDomain_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBucketDomainBytes() {
                Object ref = this.bucketDomain_;
                if ((ref instanceof String)) {
                    this.bucketDomain_ = ByteString.copyFromUtf8((String) ref);
                    return (ByteString) this.bucketDomain_;
                }
                return (ByteString) ref;
            }

            public FscCordovaProtos.CordovaPb.Builder setBucketDomain(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.bucketDomain_ = value;
                onChanged();
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder clearBucketDomain() {
                this.bitField0_ &= -17;
                this.bucketDomain_ = FscCordovaProtos.CordovaPb.getDefaultInstance().getBucketDomain();
                onChanged();
                return this;
            }

            public FscCordovaProtos.CordovaPb.Builder setBucketDomainBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.bucketDomain_ = value;
                onChanged();
                return this;
            }
        }
    }
}
