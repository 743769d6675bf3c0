package com.dalbevik.elos.fsc.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FscWorkProtos {

    private FscWorkProtos(){}

    public static void registerAllExtensions(ExtensionRegistry registry){
    }

    public interface FscWorkReqPbOrBuilder extends com.google.protobuf.MessageOrBuilder{
        boolean hasNodeId();
        long getNodeId();
        boolean hasWorkId();
        long getWorkId();
        boolean hasStudentId();
        long getStudentId();
        List<FscWorkReqImgPb> getFscWorkReqImgPbList();
        FscWorkReqImgPb getFscWorkReqImgPb(int i);
        int getFscWorkReqImgPbCount();
        List<? extends FscWorkReqImgPbOrBuilder> getFscWorkReqImgPbOrBuilderList();
        FscWorkReqImgPbOrBuilder getFscWorkReqImgPbOrBuilder(int i);
    }
    public static final class FscWorkReqPb extends GeneratedMessage implements FscWorkReqPbOrBuilder{
        private FscWorkReqPb(GeneratedMessage.Builder<?> builder){
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private FscWorkReqPb(boolean noInit){this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final FscWorkReqPb defaultInstance = new FscWorkReqPb(true);
        static {
            defaultInstance.initFields();
        }
        public static FscWorkReqPb getDefaultInstance(){return defaultInstance;}
        public FscWorkReqPb getDefaultInstanceForType(){return defaultInstance;}

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields(){
            return this.unknownFields;
        }

        private FscWorkReqPb(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done){
                    int tag = input.readTag();
                    switch (tag){
                        case 0:
                            done = true;
                            break;
                        default:
                        {
                            if (!parseUnknownField(input, unknownFields,extensionRegistry, tag)){
                                done = true;
                            }
                            break;
                        }
                        case 8:
                        {
                            bitField0_ |= 0x00000001;
                            nodeId_ = input.readInt64();
                            break;
                        }
                        case 16:
                        {
                            bitField0_ |= 0x00000002;
                            workId_ = input.readInt64();
                            break;
                        }
                        case 24:
                        {
                            bitField0_ |= 0x00000004;
                            studentId_ = input.readInt64();
                            break;
                        }
                        case 34:
                        {
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008){
                                fscWorkReqImgPb_ = new ArrayList<FscWorkReqImgPb>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            fscWorkReqImgPb_.add(input.readMessage(FscWorkReqImgPb.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException le){
                throw le.setUnfinishedMessage(this);
            }catch (IOException le){
                throw new InvalidProtocolBufferException(le.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008){
                    fscWorkReqImgPb_ = Collections.unmodifiableList(fscWorkReqImgPb_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor getDescriptor(){
            return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable(){
            return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscWorkReqPb.class, Builder.class  );
        }

        public static Parser<FscWorkReqPb> PARSER = new AbstractParser<FscWorkReqPb>(){
            public FscWorkReqPb parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
                return new FscWorkReqPb(input, extensionRegistry);
            }
        };

        @Override
        public Parser<FscWorkReqPb> getParserForType() {
            return PARSER;
        }

        private int bitField0_;

        public static final int NODEID_FIELD_NUMBER = 1;
        private long nodeId_;
        public boolean hasNodeId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getNodeId() {
            return nodeId_;
        }

        public static final int WORKID_FIELD_NUMBER = 2;
        private long workId_;
        public boolean hasWorkId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getWorkId() {
            return workId_;
        }

        public static final int STUDENTID_FIELD_NUMBER = 3;
        private long studentId_;
        public boolean hasStudentId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getStudentId() {
            return studentId_;
        }

        public static final int FSCWORKREQIMGPB_FIELD_NUMBER = 4;
        private List<FscWorkReqImgPb> fscWorkReqImgPb_;
        public List<FscWorkReqImgPb> getFscWorkReqImgPbList(){
            return fscWorkReqImgPb_;
        }
        public List<? extends FscWorkReqImgPbOrBuilder> getFscWorkReqImgPbOrBuilderList(){
            return fscWorkReqImgPb_;
        }
        public int getFscWorkReqImgPbCount(){
            return fscWorkReqImgPb_.size();
        }
        public FscWorkReqImgPb getFscWorkReqImgPb(int index){
            return fscWorkReqImgPb_.get(index);
        }
        public FscWorkReqImgPbOrBuilder getFscWorkReqImgPbOrBuilder(int index){
            return fscWorkReqImgPb_.get(index);
        }

        private void initFields(){
            nodeId_ = 0L;
            workId_ = 0L;
            studentId_ = 0L;
            fscWorkReqImgPb_ = Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized(){
            byte isInitialized = memoizedIsInitialized;
            if(isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException{
            getSerializedSize();
            if ((bitField0_ & 0x00000001) == 0x00000001){
                output.writeInt64(1, nodeId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002){
                output.writeInt64(2, workId_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004){
                output.writeInt64(3, studentId_);
            }
            for (int i=0; i<fscWorkReqImgPb_.size(); i++){
                output.writeMessage(4, fscWorkReqImgPb_.get(i));
            }
            getUnknownFields().writeTo(output);
        }
        private int memoizedSerializedSize = -1;
        public int getSerializedSize(){
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x00000001) == 0x00000001){
                size += CodedOutputStream.computeInt64Size(1,nodeId_);
            }
            if ((bitField0_ & 0x00000002) == 0x00000002){
                size += CodedOutputStream.computeInt64Size(2, workId_);
            }
            if ((bitField0_ & 0x00000004) == 0x00000004){
                size += CodedOutputStream.computeInt64Size(3, studentId_);
            }
            for (int i=0; i<fscWorkReqImgPb_.size(); i++){
                size += CodedOutputStream.computeMessageSize(4, fscWorkReqImgPb_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException{
            return super.writeReplace();
        }
        public static FscWorkReqPb parseFrom(ByteString data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }
        public static FscWorkReqPb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FscWorkReqPb parseFrom(byte[] data)throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }
        public static FscWorkReqPb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FscWorkReqPb parseFrom(InputStream input) throws IOException{
            return PARSER.parseFrom(input);
        }
        public static FscWorkReqPb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static FscWorkReqPb parseDelimitedFrom(InputStream input) throws IOException{
            return PARSER.parseDelimitedFrom(input);
        }
        public static FscWorkReqPb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FscWorkReqPb parseFrom(CodedInputStream input) throws IOException{
            return PARSER.parseFrom(input);
        }
        public static FscWorkReqPb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder(){return Builder.create();}
        public Builder newBuilderForType(){return newBuilder();}
        public static Builder newBuilder(FscWorkReqPb prototype){
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder(){return newBuilder(this);}
        @Override
        protected Builder newBuilderForType(BuilderParent parent){
            Builder builder = new Builder(parent);
            return builder;
        }
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements  FscWorkReqPbOrBuilder{
            public static final Descriptors.Descriptor getDescriptor(){
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscWorkReqPb.class, Builder.class);
            }

            private Builder(){
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent){
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization(){
                if (FscWorkReqPb.alwaysUseFieldBuilders) {
                    getFscWorkReqImgPbFieldBuilder();
                }
            }
            private static Builder create(){
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                nodeId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                workId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                studentId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                if(fscWorkReqImgPbBuilder_ == null){
                    fscWorkReqImgPb_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                }else{
                    fscWorkReqImgPbBuilder_.clear();
                }
                return this;
            }
            public Builder clone(){
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType(){
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_descriptor;
            }
            public FscWorkReqPb getDefaultInstanceForType(){
                return FscWorkReqPb.getDefaultInstance();
            }
            public FscWorkReqPb build(){
                FscWorkReqPb result = buildPartial();
                if(!result.isInitialized()) throw newUninitializedMessageException(result);
                return result;
            }
            public FscWorkReqPb buildPartial(){
                FscWorkReqPb result = new FscWorkReqPb(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if((from_bitField0_ & 0x00000001) == 0x00000001){
                    to_bitField0_ |= 0x00000001;
                }
                result.nodeId_ = nodeId_;
                if ((from_bitField0_ & 0x00000002) == 0x00000002){
                    to_bitField0_ |= 0x00000002;
                }
                result.workId_ = workId_;
                if ((from_bitField0_ & 0x00000004) == 0x00000004){
                    to_bitField0_ |= 0x00000004;
                }
                result.studentId_ = studentId_;
                if (fscWorkReqImgPbBuilder_ == null){
                    if ((bitField0_ & 0x00000008) == 0x00000008){
                        fscWorkReqImgPb_ = Collections.unmodifiableList(fscWorkReqImgPb_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.fscWorkReqImgPb_ = fscWorkReqImgPb_;
                }else {
                    result.fscWorkReqImgPb_ = fscWorkReqImgPbBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof FscWorkReqPb) {
                    return mergeFrom((FscWorkReqPb) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FscWorkReqPb other){
                if (other == FscWorkReqPb.getDefaultInstance()) return this;
                if (other.hasNodeId()) {
                    setNodeId(other.getNodeId());
                }
                if (other.hasWorkId()){
                    setWorkId(other.getWorkId());
                }
                if (other.hasStudentId()){
                    setStudentId(other.getStudentId());
                }
                if (fscWorkReqImgPbBuilder_ == null) {
                    if (!other.fscWorkReqImgPb_.isEmpty()) {
                        if (fscWorkReqImgPb_.isEmpty()) {
                            fscWorkReqImgPb_ = other.fscWorkReqImgPb_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureFscWorkReqImgPbIsMutable();
                            fscWorkReqImgPb_.addAll(other.fscWorkReqImgPb_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.fscWorkReqImgPb_.isEmpty()) {
                        if (fscWorkReqImgPbBuilder_.isEmpty()) {
                            fscWorkReqImgPbBuilder_.dispose();
                            fscWorkReqImgPbBuilder_ = null;
                            fscWorkReqImgPb_ = other.fscWorkReqImgPb_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            fscWorkReqImgPbBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getFscWorkReqImgPbFieldBuilder() : null;
                        } else {
                            fscWorkReqImgPbBuilder_.addAllMessages(other.fscWorkReqImgPb_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized(){
                return true;
            }
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
                FscWorkReqPb parsedMessage = null;
                try {
                    parsedMessage = FscWorkReqPb.PARSER.parsePartialFrom(input, extensionRegistry);
                }catch (InvalidProtocolBufferException e){
                    parsedMessage = (FscWorkReqPb)e.getUnfinishedMessage();
                    throw e;
                }finally {
                    if (parsedMessage != null){
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long nodeId_ ;
            public boolean hasNodeId(){
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getNodeId(){
                return nodeId_;
            }
            public Builder setNodeId(long value){
                bitField0_ |= 0x00000001;
                nodeId_ = value;
                onChanged();
                return this;
            }
            public Builder clearNodeId(){
                bitField0_ = (bitField0_ & ~0x00000001);
                nodeId_ = 0L;
                onChanged();
                return this;
            }

            private long workId_ ;
            public boolean hasWorkId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getWorkId() {
                return workId_;
            }
            public Builder setWorkId(long value) {
                bitField0_ |= 0x00000002;
                workId_ = value;
                onChanged();
                return this;
            }
            public Builder clearWorkId() {
                bitField0_ =(bitField0_ &~ 0x00000002);
                workId_ = 0L;
                onChanged();
                return this;
            }

            private long studentId_;
            public boolean hasStudentId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getStudentId() {
                return studentId_;
            }
            public Builder setStudentId(long value) {
                bitField0_ |= 0x00000004;
                studentId_ = value;
                onChanged();
                return this;
            }
            public Builder clearStudentId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                studentId_ = 0L;
                onChanged();
                return this;
            }

            private List<FscWorkReqImgPb> fscWorkReqImgPb_ = Collections.emptyList();
            private void ensureFscWorkReqImgPbIsMutable(){
                if (!((bitField0_ & 0x00000008) == 0x00000008)){
                    fscWorkReqImgPb_ = new ArrayList<FscWorkReqImgPb>(fscWorkReqImgPb_);
                    bitField0_ |= 0x00000008;
                }
            }

            private RepeatedFieldBuilder<FscWorkReqImgPb, FscWorkReqImgPb.Builder, FscWorkReqImgPbOrBuilder> fscWorkReqImgPbBuilder_;
            public List<FscWorkReqImgPb> getFscWorkReqImgPbList(){
                if (fscWorkReqImgPbBuilder_ == null) {
                    return Collections.unmodifiableList(fscWorkReqImgPb_);
                } else {
                    return fscWorkReqImgPbBuilder_.getMessageList();
                }
            }
            public int getFscWorkReqImgPbCount() {
                if (fscWorkReqImgPbBuilder_ == null) {
                    return fscWorkReqImgPb_.size();
                } else {
                    return fscWorkReqImgPbBuilder_.getCount();
                }
            }
            public FscWorkReqImgPb getFscWorkReqImgPb(int index) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    return fscWorkReqImgPb_.get(index);
                } else {
                    return fscWorkReqImgPbBuilder_.getMessage(index);
                }
            }
            public Builder setFscWorkReqImgPb(int index, FscWorkReqImgPb value) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFscWorkReqImgPbIsMutable();
                    fscWorkReqImgPb_.set(index, value);
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.setMessage(index, value);
                }
                return this;
            }
            public Builder setFscWorkReqImgPb(int index, FscWorkReqImgPb.Builder builderForValue) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    ensureFscWorkReqImgPbIsMutable();
                    fscWorkReqImgPb_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addFscWorkReqImgPb(FscWorkReqImgPb value) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFscWorkReqImgPbIsMutable();
                    fscWorkReqImgPb_.add(value);
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.addMessage(value);
                }
                return this;
            }
            public Builder addFscWorkReqImgPb(int index, FscWorkReqImgPb value) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFscWorkReqImgPbIsMutable();
                    fscWorkReqImgPb_.add(index, value);
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.addMessage(index, value);
                }
                return this;
            }
            public Builder addFscWorkReqImgPb(FscWorkReqImgPb.Builder builderForValue) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    ensureFscWorkReqImgPbIsMutable();
                    fscWorkReqImgPb_.add(builderForValue.build());
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            public Builder addFscWorkReqImgPb(int index, FscWorkReqImgPb.Builder builderForValue) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    ensureFscWorkReqImgPbIsMutable();
                    fscWorkReqImgPb_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            public Builder addAllFscWorkReqImgPb(Iterable<? extends FscWorkReqImgPb> values) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    ensureFscWorkReqImgPbIsMutable();
                    AbstractMessageLite.Builder.addAll(values, fscWorkReqImgPb_);
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.addAllMessages(values);
                }
                return this;
            }
            public Builder clearFscWorkReqImgPb() {
                if (fscWorkReqImgPbBuilder_ == null) {
                    fscWorkReqImgPb_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.clear();
                }
                return this;
            }
            public Builder removeFscWorkReqImgPb(int index) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    ensureFscWorkReqImgPbIsMutable();
                    fscWorkReqImgPb_.remove(index);
                    onChanged();
                } else {
                    fscWorkReqImgPbBuilder_.remove(index);
                }
                return this;
            }
            public FscWorkReqImgPb.Builder getFscWorkReqImgPbBuilder(int index) {
                return getFscWorkReqImgPbFieldBuilder().getBuilder(index);
            }
            public FscWorkReqImgPbOrBuilder getFscWorkReqImgPbOrBuilder(int index) {
                if (fscWorkReqImgPbBuilder_ == null) {
                    return fscWorkReqImgPb_.get(index);
                } else {
                    return fscWorkReqImgPbBuilder_.getMessageOrBuilder(index);
                }
            }
            public List<? extends FscWorkReqImgPbOrBuilder> getFscWorkReqImgPbOrBuilderList() {
                if (fscWorkReqImgPbBuilder_ != null) {
                    return fscWorkReqImgPbBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(fscWorkReqImgPb_);
                }
            }
            public FscWorkReqImgPb.Builder addFscWorkReqImgPbBuilder() {
                return getFscWorkReqImgPbFieldBuilder().addBuilder(
                        FscWorkReqImgPb.getDefaultInstance());
            }
            public FscWorkReqImgPb.Builder addFscWorkReqImgPbBuilder(int index) {
                return getFscWorkReqImgPbFieldBuilder().addBuilder(
                        index, FscWorkReqImgPb.getDefaultInstance());
            }
            public List<FscWorkReqImgPb.Builder> getFscWorkReqImgPbBuilderList() {
                return getFscWorkReqImgPbFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<FscWorkReqImgPb, FscWorkReqImgPb.Builder, FscWorkReqImgPbOrBuilder>
            getFscWorkReqImgPbFieldBuilder() {
                if (fscWorkReqImgPbBuilder_ == null) {
                    fscWorkReqImgPbBuilder_ = new RepeatedFieldBuilder<FscWorkReqImgPb, FscWorkReqImgPb.Builder, FscWorkReqImgPbOrBuilder>(  fscWorkReqImgPb_, ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    fscWorkReqImgPb_ = null;
                }
                return fscWorkReqImgPbBuilder_;
            }

        }
    }

    public interface FscWorkPbOrBuilder extends
            com.google.protobuf.MessageOrBuilder{

        boolean hasPaperId();
        long getPaperId();
        boolean hasWorkType();
        String getWorkType();
        ByteString getWorkTypeBytes();
        boolean hasTitle();
        String getTitle();
        ByteString getTitleBytes();
        boolean hasTotalScore();
        int getTotalScore();
        boolean hasStudentScore();
        int getStudentScore();
        boolean hasWorkStatus();
        int getWorkStatus();
        boolean hasSheetPath();
        String getSheetPath();
        ByteString getSheetPathBytes();
    }
    public static final class FscWorkPb extends
            GeneratedMessage implements FscWorkPbOrBuilder {
        // Use FscWorkPb.newBuilder() to construct.
        private FscWorkPb(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private FscWorkPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

        private static final FscWorkPb defaultInstance = new FscWorkPb(true);
        static {
            defaultInstance.initFields();
        }
        public static FscWorkPb getDefaultInstance() {
            return defaultInstance;
        }

        public FscWorkPb getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        private FscWorkPb(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            paperId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            workType_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            title_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            totalScore_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            studentScore_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            workStatus_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            sheetPath_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FscWorkPb.class, Builder.class);
        }

        public static Parser<FscWorkPb> PARSER =
                new AbstractParser<FscWorkPb>() {
                    public FscWorkPb parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FscWorkPb(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<FscWorkPb> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int PAPERID_FIELD_NUMBER = 1;
        private long paperId_;
        public boolean hasPaperId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getPaperId() {
            return paperId_;
        }


        public static final int WORKTYPE_FIELD_NUMBER = 2;
        private Object workType_;
        public boolean hasWorkType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getWorkType() {
            Object ref = workType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    workType_ = s;
                }
                return s;
            }
        }
        public ByteString
        getWorkTypeBytes() {
            Object ref = workType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                workType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TITLE_FIELD_NUMBER = 3;
        private Object title_;
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title_ = s;
                }
                return s;
            }
        }
        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TOTALSCORE_FIELD_NUMBER = 4;
        private int totalScore_;
        public boolean hasTotalScore() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getTotalScore() {
            return totalScore_;
        }

        public static final int STUDENTSCORE_FIELD_NUMBER = 5;
        private int studentScore_;
        public boolean hasStudentScore() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getStudentScore() {
            return studentScore_;
        }

        public static final int WORKSTATUS_FIELD_NUMBER = 6;
        private int workStatus_;
        public boolean hasWorkStatus() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getWorkStatus() {
            return workStatus_;
        }

        public static final int SHEETPATH_FIELD_NUMBER = 7;
        private java.lang.Object sheetPath_;
        public boolean hasSheetPath() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getSheetPath() {
            java.lang.Object ref = sheetPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sheetPath_ = s;
                }
                return s;
            }
        }
        public ByteString
        getSheetPathBytes() {
            Object ref = sheetPath_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sheetPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        private void initFields() {
            paperId_ = 0L;
            workType_ = "";
            title_ = "";
            totalScore_ = 0;
            studentScore_ = 0;
            workStatus_ = 0;
            sheetPath_ = "";
        }

        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException{
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, paperId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getWorkTypeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, totalScore_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, studentScore_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, workStatus_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getSheetPathBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, paperId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getWorkTypeBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getTitleBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, totalScore_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, studentScore_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(6, workStatus_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getSheetPathBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FscWorkPb parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FscWorkPb parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FscWorkPb parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FscWorkPb parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FscWorkPb parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FscWorkPb parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static FscWorkPb parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static FscWorkPb parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FscWorkPb parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FscWorkPb parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static FscWorkPb.Builder newBuilder() { return FscWorkPb.Builder.create(); }
        public FscWorkPb.Builder newBuilderForType() { return newBuilder(); }
        public static FscWorkPb.Builder newBuilder(FscWorkPb prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public FscWorkPb.Builder toBuilder() { return newBuilder(this); }

        @Override
        protected FscWorkPb.Builder newBuilderForType(
                BuilderParent parent) {
            FscWorkPb.Builder builder = new FscWorkPb.Builder(parent);
            return builder;
        }
        public static final class Builder extends
                GeneratedMessage.Builder<FscWorkPb.Builder>
                implements FscWorkPbOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FscWorkPb.class, FscWorkPb.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (FscWorkPb.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                paperId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                workType_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                title_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                totalScore_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                studentScore_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                workStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                sheetPath_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_descriptor;
            }

            public FscWorkPb getDefaultInstanceForType() {
                return FscWorkPb.getDefaultInstance();
            }

            public FscWorkPb build() {
                FscWorkPb result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FscWorkPb buildPartial() {
                FscWorkPb result = new FscWorkPb(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.paperId_ = paperId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.workType_ = workType_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.totalScore_ = totalScore_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.studentScore_ = studentScore_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.workStatus_ = workStatus_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.sheetPath_ = sheetPath_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof FscWorkPb) {
                    return mergeFrom((FscWorkPb)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FscWorkPb other) {
                if (other == FscWorkPb.getDefaultInstance()) return this;
                if (other.hasPaperId()) {
                    setPaperId(other.getPaperId());
                }
                if (other.hasWorkType()) {
                    bitField0_ |= 0x00000002;
                    workType_ = other.workType_;
                    onChanged();
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000004;
                    title_ = other.title_;
                    onChanged();
                }
                if (other.hasTotalScore()) {
                    setTotalScore(other.getTotalScore());
                }
                if (other.hasStudentScore()) {
                    setStudentScore(other.getStudentScore());
                }
                if (other.hasWorkStatus()) {
                    setWorkStatus(other.getWorkStatus());
                }
                if (other.hasSheetPath()) {
                    bitField0_ |= 0x00000040;
                    sheetPath_ = other.sheetPath_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FscWorkPb parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FscWorkPb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long paperId_ ;
            public boolean hasPaperId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getPaperId() {
                return paperId_;
            }
            public Builder setPaperId(long value) {
                bitField0_ |= 0x00000001;
                paperId_ = value;
                onChanged();
                return this;
            }
            public Builder clearPaperId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                paperId_ = 0L;
                onChanged();
                return this;
            }


            private Object workType_ = "";
            public boolean hasWorkType() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getWorkType() {
                Object ref = workType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        workType_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getWorkTypeBytes() {
                Object ref = workType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    workType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setWorkType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                workType_ = value;
                onChanged();
                return this;
            }
            public Builder clearWorkType() {
                bitField0_ = (bitField0_ & ~0x00000002);
                workType_ = getDefaultInstance().getWorkType();
                onChanged();
                return this;
            }
            public Builder setWorkTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                workType_ = value;
                onChanged();
                return this;
            }

            private Object title_ = "";
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        title_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;
                onChanged();
                return this;
            }
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000004);
                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                title_ = value;
                onChanged();
                return this;
            }

            private int totalScore_ ;
            public boolean hasTotalScore() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public int getTotalScore() {
                return totalScore_;
            }
            public Builder setTotalScore(int value) {
                bitField0_ |= 0x00000008;
                totalScore_ = value;
                onChanged();
                return this;
            }
            public Builder clearTotalScore() {
                bitField0_ = (bitField0_ & ~0x00000008);
                totalScore_ = 0;
                onChanged();
                return this;
            }

            private int studentScore_ ;
            public boolean hasStudentScore() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getStudentScore() {
                return studentScore_;
            }
            public Builder setStudentScore(int value) {
                bitField0_ |= 0x00000010;
                studentScore_ = value;
                onChanged();
                return this;
            }
            public Builder clearStudentScore() {
                bitField0_ = (bitField0_ & ~0x00000010);
                studentScore_ = 0;
                onChanged();
                return this;
            }

            private int workStatus_ ;
            public boolean hasWorkStatus() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getWorkStatus() {
                return workStatus_;
            }
            public Builder setWorkStatus(int value) {
                bitField0_ |= 0x00000020;
                workStatus_ = value;
                onChanged();
                return this;
            }
            public Builder clearWorkStatus() {
                bitField0_ = (bitField0_ & ~0x00000020);
                workStatus_ = 0;
                onChanged();
                return this;
            }

            private Object sheetPath_ = "";
            public boolean hasSheetPath() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public String getSheetPath() {
                Object ref = sheetPath_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sheetPath_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getSheetPathBytes() {
                Object ref = sheetPath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sheetPath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public Builder setSheetPath(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                sheetPath_ = value;
                onChanged();
                return this;
            }
            public Builder clearSheetPath() {
                bitField0_ = (bitField0_ & ~0x00000040);
                sheetPath_ = getDefaultInstance().getSheetPath();
                onChanged();
                return this;
            }
            public Builder setSheetPathBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                sheetPath_ = value;
                onChanged();
                return this;
            }

        }

    }

    public interface FscWorkPaperPbOrBuilder extends com.google.protobuf.MessageOrBuilder{
        boolean hasPaperId();
        long getPaperId();

        boolean hasStudentScore();
        int getStudentScore();

        boolean hasWorkStatus();
        int getWorkStatus();

        boolean hasSheetPath();
        java.lang.String getSheetPath();
        com.google.protobuf.ByteString
        getSheetPathBytes();
    }
    public static final class FscWorkPaperPb extends
            GeneratedMessage implements FscWorkPaperPbOrBuilder {
        private FscWorkPaperPb(GeneratedMessage.Builder<?> builder){
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private FscWorkPaperPb(boolean noInit){
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final FscWorkPaperPb defaultInstance = new FscWorkPaperPb(true);
        static {
            defaultInstance.initFields();
        }
        public static FscWorkPaperPb getDefaultInstance(){
            return defaultInstance;
        }

        public FscWorkPaperPb getDefaultInstanceForType(){
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields(){
            return this.unknownFields;
        }
        private FscWorkPaperPb(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            paperId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            studentScore_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            workStatus_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            sheetPath_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FscWorkPaperPb.class, Builder.class);
        }

        public static Parser<FscWorkPaperPb> PARSER =
                new AbstractParser<FscWorkPaperPb>() {
                    public FscWorkPaperPb parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FscWorkPaperPb(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<FscWorkPaperPb> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int PAPERID_FIELD_NUMBER = 1;
        private long paperId_;
        public boolean hasPaperId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getPaperId() {
            return paperId_;
        }

        public static final int STUDENTSCORE_FIELD_NUMBER = 2;
        private int studentScore_;
        public boolean hasStudentScore() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getStudentScore() {
            return studentScore_;
        }

        public static final int WORKSTATUS_FIELD_NUMBER = 3;
        private int workStatus_;
        public boolean hasWorkStatus() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getWorkStatus() {
            return workStatus_;
        }

        public static final int SHEETPATH_FIELD_NUMBER = 4;
        private Object sheetPath_;
        public boolean hasSheetPath() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getSheetPath() {
            Object ref = sheetPath_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sheetPath_ = s;
                }
                return s;
            }
        }
        public ByteString getSheetPathBytes() {
            Object ref = sheetPath_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sheetPath_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            paperId_ = 0L;
            studentScore_ = 0;
            workStatus_ = 0;
            sheetPath_ = "";
        }

        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, paperId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, studentScore_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, workStatus_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSheetPathBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, paperId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, studentScore_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, workStatus_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getSheetPathBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static FscWorkPaperPb parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FscWorkPaperPb parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FscWorkPaperPb parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FscWorkPaperPb parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FscWorkPaperPb parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FscWorkPaperPb parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static FscWorkPaperPb parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static FscWorkPaperPb parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FscWorkPaperPb parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static FscWorkPaperPb parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static FscWorkPaperPb.Builder newBuilder() { return FscWorkPaperPb.Builder.create(); }
        public FscWorkPaperPb.Builder newBuilderForType() { return newBuilder(); }
        public static FscWorkPaperPb.Builder newBuilder(FscWorkPaperPb prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public FscWorkPaperPb.Builder toBuilder() { return newBuilder(this); }

        @Override
        protected FscWorkPaperPb.Builder newBuilderForType(
                BuilderParent parent) {
            FscWorkPaperPb.Builder builder = new FscWorkPaperPb.Builder(parent);
            return builder;
        }
        public static final class Builder extends
                GeneratedMessage.Builder<FscWorkPaperPb.Builder>
                implements FscWorkPaperPbOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FscWorkPaperPb.class, FscWorkPaperPb.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (FscWorkPaperPb.alwaysUseFieldBuilders) {
                }
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                paperId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                studentScore_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                workStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                sheetPath_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_descriptor;
            }

            public FscWorkPaperPb getDefaultInstanceForType() {
                return FscWorkPaperPb.getDefaultInstance();
            }

            public FscWorkPaperPb build() {
                FscWorkPaperPb result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FscWorkPaperPb buildPartial() {
                FscWorkPaperPb result = new FscWorkPaperPb(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.paperId_ = paperId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.studentScore_ = studentScore_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.workStatus_ = workStatus_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sheetPath_ = sheetPath_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public FscWorkPaperPb.Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof FscWorkPaperPb) {
                    return mergeFrom((FscWorkPaperPb)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public FscWorkPaperPb.Builder mergeFrom(FscWorkPaperPb other) {
                if (other == FscWorkPaperPb.getDefaultInstance()) return this;
                if (other.hasPaperId()) {
                    setPaperId(other.getPaperId());
                }
                if (other.hasStudentScore()) {
                    setStudentScore(other.getStudentScore());
                }
                if (other.hasWorkStatus()) {
                    setWorkStatus(other.getWorkStatus());
                }
                if (other.hasSheetPath()) {
                    bitField0_ |= 0x00000008;
                    sheetPath_ = other.sheetPath_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public FscWorkPaperPb.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FscWorkPaperPb parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FscWorkPaperPb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long paperId_ ;
            public boolean hasPaperId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public long getPaperId() {
                return paperId_;
            }
            public FscWorkPaperPb.Builder setPaperId(long value) {
                bitField0_ |= 0x00000001;
                paperId_ = value;
                onChanged();
                return this;
            }
            public FscWorkPaperPb.Builder clearPaperId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                paperId_ = 0L;
                onChanged();
                return this;
            }

            private int studentScore_ ;
            public boolean hasStudentScore() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getStudentScore() {
                return studentScore_;
            }
            public FscWorkPaperPb.Builder setStudentScore(int value) {
                bitField0_ |= 0x00000002;
                studentScore_ = value;
                onChanged();
                return this;
            }
            public FscWorkPaperPb.Builder clearStudentScore() {
                bitField0_ = (bitField0_ & ~0x00000002);
                studentScore_ = 0;
                onChanged();
                return this;
            }

            private int workStatus_ ;
            public boolean hasWorkStatus() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getWorkStatus() {
                return workStatus_;
            }
            public FscWorkPaperPb.Builder setWorkStatus(int value) {
                bitField0_ |= 0x00000004;
                workStatus_ = value;
                onChanged();
                return this;
            }
            public FscWorkPaperPb.Builder clearWorkStatus() {
                bitField0_ = (bitField0_ & ~0x00000004);
                workStatus_ = 0;
                onChanged();
                return this;
            }

            private Object sheetPath_ = "";
            public boolean hasSheetPath() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getSheetPath() {
                Object ref = sheetPath_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sheetPath_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            public ByteString getSheetPathBytes() {
                Object ref = sheetPath_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sheetPath_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            public FscWorkPaperPb.Builder setSheetPath(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sheetPath_ = value;
                onChanged();
                return this;
            }
            public FscWorkPaperPb.Builder clearSheetPath() {
                bitField0_ = (bitField0_ & ~0x00000008);
                sheetPath_ = getDefaultInstance().getSheetPath();
                onChanged();
                return this;
            }
            public FscWorkPaperPb.Builder setSheetPathBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sheetPath_ = value;
                onChanged();
                return this;
            }

        }

    }

    public interface FscWorkReqImgPbOrBuilder extends com.google.protobuf.MessageOrBuilder{
        boolean hasImgByte();
        com.google.protobuf.ByteString getImgByte();
    }
    public static final class FscWorkReqImgPb extends GeneratedMessage implements FscWorkReqImgPbOrBuilder{
        private FscWorkReqImgPb(GeneratedMessage.Builder<?> builder){
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private FscWorkReqImgPb(boolean noInit){
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final FscWorkReqImgPb defaultInstance = new FscWorkReqImgPb(true);
        static {
            defaultInstance.initFields();
        }
        public static FscWorkReqImgPb getDefaultInstance() {return defaultInstance;}

        public FscWorkReqImgPb getDefaultInstanceForType() {return defaultInstance;}

        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet getUnknownFields(){return this.unknownFields;}
        private FscWorkReqImgPb(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done){
                    int tag = input.readTag();
                    switch (tag){
                        case 0:
                            done = true;
                            break;
                        default:
                        {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)){
                                done = true;
                            }
                            break;
                        }
                        case 10:
                        {
                            bitField0_ |= 0x00000001;
                            imgByte_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            }catch (IOException e){
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor(){return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_descriptor;}

        protected FieldAccessorTable internalGetFieldAccessorTable(){
            return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscWorkReqImgPb.class, Builder.class);
        }

        public static Parser<FscWorkReqImgPb> PARSER = new AbstractParser<FscWorkReqImgPb>(){
            public FscWorkReqImgPb parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
                return new FscWorkReqImgPb(input,extensionRegistry);
            }
        };
        @Override
        public Parser<FscWorkReqImgPb> getParserForType() {return PARSER;}

        private int bitField0_;
        public static final int IMGBYTE_FIELD_NUMBER = 1;
        private com.google.protobuf.ByteString imgByte_;

        public boolean hasImgByte() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public com.google.protobuf.ByteString getImgByte(){
            return imgByte_;
        }

        private void initFields(){
            imgByte_ = ByteString.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException{
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)){
                output.writeBytes(1, imgByte_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, imgByte_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException{
            return super.writeReplace();
        }

        public static FscWorkReqImgPb parseFrom(ByteString data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }
        public static FscWorkReqImgPb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FscWorkReqImgPb parseFrom(byte[] data) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data);
        }
        public static FscWorkReqImgPb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException{
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FscWorkReqImgPb parseFrom(InputStream input) throws IOException{
            return PARSER.parseFrom(input);
        }
        public static FscWorkReqImgPb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static FscWorkReqImgPb parseDelimitedFrom(InputStream input) throws IOException{
            return PARSER.parseDelimitedFrom(input);
        }
        public static FscWorkReqImgPb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static FscWorkReqImgPb parseFrom(CodedInputStream input) throws IOException{
            return PARSER.parseFrom(input);
        }
        public static FscWorkReqImgPb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static FscWorkReqImgPb.Builder newBuilder() {return FscWorkReqImgPb.Builder.create();}
        public FscWorkReqImgPb.Builder newBuilderForType() {return newBuilder();}
        public static FscWorkReqImgPb.Builder newBuilder(FscWorkReqImgPb prototype){
            return newBuilder().mergeFrom(prototype);
        }
        public FscWorkReqImgPb.Builder toBuilder() {return newBuilder(this);}

        @Override
        protected FscWorkReqImgPb.Builder newBuilderForType(BuilderParent parent){
            FscWorkReqImgPb.Builder builder = new FscWorkReqImgPb.Builder(parent);
            return builder;
        }
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements FscWorkReqImgPbOrBuilder{
            public static final Descriptors.Descriptor getDescriptor(){
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable(){
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_fieldAccessorTable.ensureFieldAccessorsInitialized(FscWorkReqImgPb.class, Builder.class);
            }
            private Builder(){
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent){
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization(){
                if(FscWorkReqImgPb.alwaysUseFieldBuilders) {}
            }
            private static Builder create(){
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                imgByte_ = ByteString.EMPTY;
                bitField0_ = (bitField0_&~0x00000001);
                return this;
            }
            public Builder clone(){
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType(){
                return FscWorkProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_descriptor;
            }

            public FscWorkReqImgPb getDefaultInstanceForType() {
                return FscWorkReqImgPb.getDefaultInstance();
            }

            public FscWorkReqImgPb build(){
                FscWorkReqImgPb result = buildPartial();
                if(!result.isInitialized())throw newUninitializedMessageException(result);
                return result;
            }

            public FscWorkReqImgPb buildPartial(){
                FscWorkReqImgPb result = new FscWorkReqImgPb(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ =0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)){
                    to_bitField0_ |= 0x00000001;
                }
                result.imgByte_ = imgByte_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public FscWorkReqImgPb.Builder mergeFrom(com.google.protobuf.Message other) {
                if(other instanceof FscWorkReqImgPb){
                    return mergeFrom((FscWorkReqImgPb)other);
                }else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public FscWorkReqImgPb.Builder mergeFrom(FscWorkReqImgPb other){
                if (other==FscWorkReqImgPb.getDefaultInstance()) return this;
                if (other.hasImgByte()){
                    setImgByte(other.getImgByte());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }
            public FscWorkReqImgPb.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException{
                FscWorkReqImgPb parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }catch (InvalidProtocolBufferException e){
                    parsedMessage = (FscWorkReqImgPb) e.getUnfinishedMessage();
                    throw e;
                }finally {
                    if (parsedMessage != null){
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private ByteString imgByte_ = ByteString.EMPTY;

            public boolean hasImgByte(){
                return ((bitField0_&0x00000001)==0x00000001);
            }
            public com.google.protobuf.ByteString getImgByte(){
                return imgByte_;
            }
            public FscWorkReqImgPb.Builder setImgByte(com.google.protobuf.ByteString value){
                if (value == null) throw new NullPointerException();
                bitField0_ |= 0x00000001;
                imgByte_ = value;
                onChanged();
                return this;
            }

            public FscWorkReqImgPb.Builder clearImgByte(){
                bitField0_ = (bitField0_ & ~0x00000001);
                imgByte_ = FscWorkReqImgPb.getDefaultInstance().getImgByte();
                onChanged();
                return this;
            }
        }
    }
    private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = {
                "\n\rfscWork.proto\u0012\u001bcom.jiazi.elos.fsc.protobuf\"\u0088\u0001\n" +
                        "\fFscWorkReqPb\u0012\u000e\n\u0006nodeId\u0018\u0001 \u0001(\u0003\u0012\u000e\n" +
                        "\u0006workId\u0018\u0002 \u0001(\u0003\u0012\u0011\n" +
                        "\tstudentId\u0018\u0003 \u0001(\u0003\u0012E\n" +
                        "\u000ffscWorkReqImgPb\u0018\u0004 \u0003(\u000b2,.com.jiazi.elos.fsc.protobuf.FscWorkReqImgPb\"\u008e\u0001\n" +
                        "\tFscWorkPb\u0012\u000f\n" +
                        "\u0007paperId\u0018\u0001 \u0001(\u0003\u0012\u0010\n" +
                        "\bworkType\u0018\u0002 \u0001(\t\u0012\r\n" +
                        "\u0005title\u0018\u0003 \u0001(\t\u0012\u0012\n" +
                        "\ntotalScore\u0018\u0004 \u0001(\u0005\u0012\u0014\n" +
                        "\fstudentScore\u0018\u0005 \u0001(\u0005\u0012\u0012\n" +
                        "\n" +
                        "workStatus\u0018\u0006 \u0001(\u0005\u0012\u0011\n" +
                        "\tsheetPath\u0018\u0007 \u0001(\t\"^\n" +
                        "\u000eFscWorkPaperPb\u0012\u000f\n" +
                        "\u0007paperId\u0018\u0001 \u0001(\u0003\u0012\u0014\n" +
                        "\fstudentScore\u0018\u0002 \u0001(\u0005\u0012\u0012\n" +
                        "\n" +
                        "workStatus\u0018\u0003 \u0001(\u0005\u0012\u0011\n" +
                        "\tsheetPath\u0018\u0004 \u0001(\t\"\"\n" +
                        "\u000fFscWorkReqImgPb\u0012\u000f\n" +
                        "\u0007imgByte\u0018\u0001 \u0001(\fB/\n" +
                        "\u001ecom.dalbevik.elos.fsc.protobufB\rFscWorkProtos"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner(){

            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{}, assigner);
        internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqPb_descriptor, new String[]{"NodeId", "WorkId", "StudentId","FscWorkReqImgPb"});
        internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPb_descriptor, new String[]{"PaperId", "WorkType", "Title", "TotalScore", "StudentScore", "WorkStatus", "SheetPath"});
        internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkPaperPb_descriptor, new String[]{"PaperId", "StudentScore", "WorkStatus", "SheetPath"});
        internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_descriptor = getDescriptor().getMessageTypes().get(3);
        internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_FscWorkReqImgPb_descriptor, new String[]{"ImgByte"});
    }
}
