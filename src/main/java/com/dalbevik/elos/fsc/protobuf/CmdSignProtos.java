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

public final class CmdSignProtos {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_fieldAccessorTable;

    private CmdSignProtos() {
    }

    static {
        String[] descriptorData = new String[]{"\n\rcmdSign.proto\u0012\u001bcom.jiazi.elos.fsc.protobuf\"\u00aa\u0001\n\tCmdSignPb\u0012\u000f\n\u0007cmdCode\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007reqCode\u0018\u0002 \u0001(\t\u0012\u0010\n\brespCode\u0018\u0003 \u0001(\t\u0012\u000b\n\u0003msg\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006source\u0018\u0005 \u0001(\f\u0012\r\n\u0005token\u0018\u0006 \u0001(\t\u0012\u0017\n\u000fopenTransaction\u0018\u0007 \u0001(\b\u0012\u0010\n\bisAcross\u0018\b \u0001(\b\u0012\u0012\n\ncmdVersion\u0018\t \u0001(\tB,\n\u001bcom.jiazi.elos.fsc.protobufB\rCmdSignProtos"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                CmdSignProtos.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_descriptor, new String[]{"CmdCode", "ReqCode", "RespCode", "Msg", "Source", "Token", "OpenTransaction", "IsAcross", "CmdVersion"});
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface CmdSignPbOrBuilder extends MessageOrBuilder {
        String getCmdCode();

        ByteString getCmdCodeBytes();

        String getCmdVersion();

        ByteString getCmdVersionBytes();

        boolean getIsAcross();

        String getMsg();

        ByteString getMsgBytes();

        boolean getOpenTransaction();

        String getReqCode();

        ByteString getReqCodeBytes();

        String getRespCode();

        ByteString getRespCodeBytes();

        ByteString getSource();

        String getToken();

        ByteString getTokenBytes();

        boolean hasCmdCode();

        boolean hasCmdVersion();

        boolean hasIsAcross();

        boolean hasMsg();

        boolean hasOpenTransaction();

        boolean hasReqCode();

        boolean hasRespCode();

        boolean hasSource();

        boolean hasToken();
    }

    public static final class CmdSignPb extends GeneratedMessage implements CmdSignPbOrBuilder {
        public static final int CMDCODE_FIELD_NUMBER = 1;
        public static final int CMDVERSION_FIELD_NUMBER = 9;
        public static final int ISACROSS_FIELD_NUMBER = 8;
        public static final int MSG_FIELD_NUMBER = 4;
        public static final int OPENTRANSACTION_FIELD_NUMBER = 7;
        public static Parser<CmdSignPb> PARSER = new AbstractParser<CmdSignPb>() {
            @Override
            public CmdSignPb parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CmdSignPb(input, extensionRegistry);
            }
        };
        public static final int REQCODE_FIELD_NUMBER = 2;
        public static final int RESPCODE_FIELD_NUMBER = 3;
        public static final int SOURCE_FIELD_NUMBER = 5;
        public static final int TOKEN_FIELD_NUMBER = 6;
        private static final CmdSignPb defaultInstance = new CmdSignPb(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private Object cmdCode_;
        private Object cmdVersion_;
        private int memoizedSerializedSize;
        private boolean isAcross_;
        private byte memoizedIsInitialized;
        private Object msg_;
        private boolean openTransaction_;
        private Object reqCode_;
        private Object respCode_;
        private ByteString source_;
        private Object token_;
        private final UnknownFieldSet unknownFields;

        private CmdSignPb(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.cmdCode_ = bs;
                                break;
                            }
                            case 18: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.reqCode_ = bs;
                                break;
                            }
                            case 26: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 4;
                                this.respCode_ = bs;
                                break;
                            }
                            case 34: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 8;
                                this.msg_ = bs;
                                break;
                            }
                            case 42:
                                this.bitField0_ |= 16;
                                this.source_ = input.readBytes();
                                break;
                            case 50: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 32;
                                this.token_ = bs;
                                break;
                            }
                            case 56:
                                this.bitField0_ |= 64;
                                this.openTransaction_ = input.readBool();
                                break;
                            case 64:
                                this.bitField0_ |= 128;
                                this.isAcross_ = input.readBool();
                                break;
                            case 74: {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 256;
                                this.cmdVersion_ = bs;
                                break;
                            }
                            default:
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        private CmdSignPb(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private CmdSignPb(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CmdSignPb getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public CmdSignPb getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CmdSignProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return CmdSignProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_fieldAccessorTable.ensureFieldAccessorsInitialized(CmdSignPb.class, Builder.class);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(CmdSignPb prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static CmdSignPb parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static CmdSignPb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static CmdSignPb parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CmdSignPb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CmdSignPb parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CmdSignPb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static CmdSignPb parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CmdSignPb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CmdSignPb parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CmdSignPb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        private void initFields() {
            this.cmdCode_ = "";
            this.reqCode_ = "";
            this.respCode_ = "";
            this.msg_ = "";
            this.source_ = ByteString.EMPTY;
            this.token_ = "";
            this.openTransaction_ = false;
            this.isAcross_ = false;
            this.cmdVersion_ = "";
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getCmdCodeBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getReqCodeBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getRespCodeBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getMsgBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, this.source_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getTokenBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBool(7, this.openTransaction_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBool(8, this.isAcross_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, getCmdVersionBytes());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getCmdCodeBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getReqCodeBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getRespCodeBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getMsgBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, this.source_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getTokenBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeBoolSize(7, this.openTransaction_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeBoolSize(8, this.isAcross_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, getCmdVersionBytes());
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public Parser<CmdSignPb> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasCmdCode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getCmdCode() {
            Object ref = this.cmdCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.cmdCode_ = s;
            }
            return s;
        }

        @Override
        public ByteString getCmdCodeBytes() {
            Object ref = this.cmdCode_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.cmdCode_ = b;
            return b;
        }

        @Override
        public boolean hasReqCode() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getReqCode() {
            Object ref = this.reqCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.reqCode_ = s;
            }
            return s;
        }

        @Override
        public ByteString getReqCodeBytes() {
            Object ref = this.reqCode_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.reqCode_ = b;
            return b;
        }

        @Override
        public boolean hasRespCode() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getRespCode() {
            Object ref = this.respCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.respCode_ = s;
            }
            return s;
        }

        @Override
        public ByteString getRespCodeBytes() {
            Object ref = this.respCode_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.respCode_ = b;
            return b;
        }

        @Override
        public boolean hasMsg() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getMsg() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.msg_ = s;
            }
            return s;
        }

        @Override
        public ByteString getMsgBytes() {
            Object ref = this.msg_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.msg_ = b;
            return b;
        }

        @Override
        public boolean hasSource() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public ByteString getSource() {
            return this.source_;
        }

        @Override
        public boolean hasToken() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.token_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.token_ = b;
            return b;
        }

        @Override
        public boolean hasOpenTransaction() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public boolean getOpenTransaction() {
            return this.openTransaction_;
        }

        @Override
        public boolean hasIsAcross() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public boolean getIsAcross() {
            return this.isAcross_;
        }

        @Override
        public boolean hasCmdVersion() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public String getCmdVersion() {
            Object ref = this.cmdVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.cmdVersion_ = s;
            }
            return s;
        }

        @Override
        public ByteString getCmdVersionBytes() {
            Object ref = this.cmdVersion_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.cmdVersion_ = b;
            return b;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements CmdSignPbOrBuilder {
            private int bitField0_;
            private Object cmdCode_;
            private Object cmdVersion_;
            private boolean isAcross_;
            private Object msg_;
            private boolean openTransaction_;
            private Object reqCode_;
            private Object respCode_;
            private ByteString source_;
            private Object token_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CmdSignProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return CmdSignProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_fieldAccessorTable.ensureFieldAccessorsInitialized(CmdSignPb.class, Builder.class);
            }

            private Builder() {
                this.cmdCode_ = "";
                this.reqCode_ = "";
                this.respCode_ = "";
                this.msg_ = "";
                this.source_ = ByteString.EMPTY;
                this.token_ = "";
                this.cmdVersion_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.cmdCode_ = "";
                this.reqCode_ = "";
                this.respCode_ = "";
                this.msg_ = "";
                this.source_ = ByteString.EMPTY;
                this.token_ = "";
                this.cmdVersion_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (CmdSignPb.alwaysUseFieldBuilders) {}
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.cmdCode_ = "";
                this.bitField0_ &= -2;
                this.reqCode_ = "";
                this.bitField0_ &= -3;
                this.respCode_ = "";
                this.bitField0_ &= -5;
                this.msg_ = "";
                this.bitField0_ &= -9;
                this.source_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                this.token_ = "";
                this.bitField0_ &= -33;
                this.openTransaction_ = false;
                this.bitField0_ &= -65;
                this.isAcross_ = false;
                this.bitField0_ &= -129;
                this.cmdVersion_ = "";
                this.bitField0_ &= -257;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CmdSignProtos.internal_static_com_dalbevik_elos_fsc_protobuf_CmdSignPb_descriptor;
            }

            @Override
            public CmdSignPb getDefaultInstanceForType() {
                return CmdSignPb.getDefaultInstance();
            }

            @Override
            public CmdSignPb build() {
                CmdSignPb result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public CmdSignPb buildPartial() {
                CmdSignPb result = new CmdSignPb(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.cmdCode_ = this.cmdCode_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.reqCode_ = this.reqCode_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.respCode_ = this.respCode_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.msg_ = this.msg_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.source_ = this.source_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.token_ = this.token_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.openTransaction_ = this.openTransaction_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.isAcross_ = this.isAcross_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.cmdVersion_ = this.cmdVersion_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CmdSignPb) {
                    return mergeFrom((CmdSignPb) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CmdSignPb other) {
                if (other == CmdSignPb.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCmdCode()) {
                    this.bitField0_ |= 1;
                    this.cmdCode_ = other.cmdCode_;
                    onChanged();
                }
                if (other.hasReqCode()) {
                    this.bitField0_ |= 2;
                    this.reqCode_ = other.reqCode_;
                    onChanged();
                }
                if (other.hasRespCode()) {
                    this.bitField0_ |= 4;
                    this.respCode_ = other.respCode_;
                    onChanged();
                }
                if (other.hasMsg()) {
                    this.bitField0_ |= 8;
                    this.msg_ = other.msg_;
                    onChanged();
                }
                if (other.hasSource()) {
                    setSource(other.getSource());
                }
                if (other.hasToken()) {
                    this.bitField0_ |= 32;
                    this.token_ = other.token_;
                    onChanged();
                }
                if (other.hasOpenTransaction()) {
                    setOpenTransaction(other.getOpenTransaction());
                }
                if (other.hasIsAcross()) {
                    setIsAcross(other.getIsAcross());
                }
                if (other.hasCmdVersion()) {
                    this.bitField0_ |= 256;
                    this.cmdVersion_ = other.cmdVersion_;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CmdSignPb parsedMessage = null;
                try {
                    parsedMessage = CmdSignPb.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CmdSignPb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasCmdCode() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getCmdCode() {
                Object ref = this.cmdCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.cmdCode_ = s;
                }
                return s;
            }

            @Override
            public ByteString getCmdCodeBytes() {
                Object ref = this.cmdCode_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.cmdCode_ = b;
                return b;
            }

            public Builder setCmdCode(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.cmdCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCmdCode() {
                this.bitField0_ &= -2;
                this.cmdCode_ = CmdSignPb.getDefaultInstance().getCmdCode();
                onChanged();
                return this;
            }

            public Builder setCmdCodeBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.cmdCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasReqCode() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getReqCode() {
                Object ref = this.reqCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.reqCode_ = s;
                }
                return s;
            }

            @Override
            public ByteString getReqCodeBytes() {
                Object ref = this.reqCode_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.reqCode_ = b;
                return b;
            }

            public Builder setReqCode(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.reqCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearReqCode() {
                this.bitField0_ &= -3;
                this.reqCode_ = CmdSignPb.getDefaultInstance().getReqCode();
                onChanged();
                return this;
            }

            public Builder setReqCodeBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.reqCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasRespCode() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getRespCode() {
                Object ref = this.respCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.respCode_ = s;
                }
                return s;
            }

            @Override
            public ByteString getRespCodeBytes() {
                Object ref = this.respCode_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.respCode_ = b;
                return b;
            }

            public Builder setRespCode(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.respCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearRespCode() {
                this.bitField0_ &= -5;
                this.respCode_ = CmdSignPb.getDefaultInstance().getRespCode();
                onChanged();
                return this;
            }

            public Builder setRespCodeBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.respCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasMsg() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public String getMsg() {
                Object ref = this.msg_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.msg_ = s;
                }
                return s;
            }

            @Override
            public ByteString getMsgBytes() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.msg_ = b;
                return b;
            }

            public Builder setMsg(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.msg_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearMsg() {
                this.bitField0_ &= -9;
                this.msg_ = CmdSignPb.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.msg_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasSource() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public ByteString getSource() {
                return this.source_;
            }

            public Builder setSource(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.source_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSource() {
                this.bitField0_ &= -17;
                this.source_ = CmdSignPb.getDefaultInstance().getSource();
                onChanged();
                return this;
            }

            @Override
            public boolean hasToken() {
                return (this.bitField0_ & 32) == 32;
            }

            @Override
            public String getToken() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.token_ = s;
                }
                return s;
            }

            @Override
            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.token_ = b;
                return b;
            }

            public Builder setToken(String value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.token_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearToken() {
                this.bitField0_ &= -33;
                this.token_ = CmdSignPb.getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.token_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasOpenTransaction() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public boolean getOpenTransaction() {
                return this.openTransaction_;
            }

            public Builder setOpenTransaction(boolean value) {
                this.bitField0_ |= 64;
                this.openTransaction_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpenTransaction() {
                this.bitField0_ &= -65;
                this.openTransaction_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasIsAcross() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public boolean getIsAcross() {
                return this.isAcross_;
            }

            public Builder setIsAcross(boolean value) {
                this.bitField0_ |= 128;
                this.isAcross_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsAcross() {
                this.bitField0_ &= -129;
                this.isAcross_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasCmdVersion() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public String getCmdVersion() {
                Object ref = this.cmdVersion_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.cmdVersion_ = s;
                }
                return s;
            }

            @Override
            public ByteString getCmdVersionBytes() {
                Object ref = this.cmdVersion_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.cmdVersion_ = b;
                return b;
            }

            public Builder setCmdVersion(String value) {
                if (value != null) {
                    this.bitField0_ |= 256;
                    this.cmdVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCmdVersion() {
                this.bitField0_ &= -257;
                this.cmdVersion_ = CmdSignPb.getDefaultInstance().getCmdVersion();
                onChanged();
                return this;
            }

            public Builder setCmdVersionBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 256;
                    this.cmdVersion_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }
        }

        static {
            defaultInstance.initFields();
        }
    }
}
