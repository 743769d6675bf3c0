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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FscKnowlProtos {

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u000efscKnowl.proto\u0012\u001bcom.jiazi.elos.fsc.protobuf\"B\n\u000bKnowlListPb\u00123\n\u0005knowl\u0018\u0001 \u0003(\u000b2$.com.jiazi.elos.fsc.protobuf.KnowlPb\"\u00a3\u0002\n\u0007KnowlPb\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u0010\n\bschoolId\u0018\u0002 \u0001(\u0003\u0012\u0011\n\tsubjectId\u0018\u0003 \u0001(\u0003\u0012\u0014\n\fknowlPointId\u0018\u0004 \u0001(\u0003\u0012\u0011\n\tstudentId\u0018\u0005 \u0001(\u0003\u0012\u0012\n\nrightCount\u0018\u0006 \u0001(\u0003\u0012\u0012\n\nwrongCount\u0018\u0007 \u0001(\u0003\u0012\u0010\n\baccuracy\u0018\b \u0001(\u0001\u0012\u0014\n\fmodifiedDate\u0018\t \u0001(\u0003\u0012\u0012\n\ndataStatus\u0018\n \u0001(\u0005\u0012\r\n\u0005depth\u0018\u000b \u0001(\u0005\u0012\u0016\n\u000eknowlPointName\u0018\f \u0001(\t\u0012\u0010\n\bparentId\u0018\r \u0001(\u0003\u0012\u0010\n\bisParent\u0018\u000e \u0001(\u0005\u0012\u000f\n\u0007classId\u0018\u000f \u0001(\u0003B-\n\u001bcom.jiazi.elos.fsc.protobufB\u000eFscKnowlProtos"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
    }

    private FscKnowlProtos() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_fieldAccessorTable;

    private static final Descriptors.Descriptor internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_fieldAccessorTable;

    static {
        internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_descriptor,
                new String[]{"Knowl",});
        internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_descriptor,
                new String[]{"Id", "SchoolId", "SubjectId", "KnowlPointId", "StudentId", "RightCount", "WrongCount", "Accuracy", "ModifiedDate", "DataStatus", "Depth", "KnowlPointName", "ParentId", "IsParent", "ClassId",});
    }

    public static final class KnowlListPb extends
            GeneratedMessage
            implements KnowlListPbOrBuilder {
        public static Parser<KnowlListPb> PARSER =
                new AbstractParser<KnowlListPb>() {
                    public KnowlListPb parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new KnowlListPb(input, extensionRegistry);
                    }
                };
        private static final KnowlListPb defaultInstance = new KnowlListPb(true);

        static {
            defaultInstance.initFields();
        }

        private final UnknownFieldSet unknownFields;
        // repeated .com.dalbevik.elos.fsc.protobuf.KnowlPb knowl = 1;
        public static final int KNOWL_FIELD_NUMBER = 1;
        private List<KnowlPb> knowl_;

        private KnowlListPb(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private KnowlListPb(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static KnowlListPb getDefaultInstance() {
            return defaultInstance;
        }

        public KnowlListPb getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private KnowlListPb(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                knowl_ = new ArrayList<KnowlPb>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            knowl_.add(input.readMessage(KnowlPb.PARSER, extensionRegistry));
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
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    knowl_ = Collections.unmodifiableList(knowl_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb.class, com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb.Builder.class);
        }

        public Parser<KnowlListPb> getParserForType() {
            return PARSER;
        }

        public List<KnowlPb> getKnowlList() {
            return knowl_;
        }

        public List<? extends KnowlPbOrBuilder>
        getKnowlOrBuilderList() {
            return knowl_;
        }

        public int getKnowlCount() {
            return knowl_.size();
        }

        public KnowlPb getKnowl(int index) {
            return knowl_.get(index);
        }

        public KnowlPbOrBuilder getKnowlOrBuilder(
                int index) {
            return knowl_.get(index);
        }

        private void initFields() {
            knowl_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < knowl_.size(); i++) {
                output.writeMessage(1, knowl_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < knowl_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, knowl_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPbOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb.class, com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb.Builder.class);
            }

            // Construct using com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getKnowlFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                if (knowlBuilder_ == null) {
                    knowl_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    knowlBuilder_.clear();
                }
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlListPb_descriptor;
            }

            public com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb getDefaultInstanceForType() {
                return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb.getDefaultInstance();
            }

            public com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb build() {
                com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb buildPartial() {
                com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb result = new com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb(this);
                int from_bitField0_ = bitField0_;
                if (knowlBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        knowl_ = Collections.unmodifiableList(knowl_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.knowl_ = knowl_;
                } else {
                    result.knowl_ = knowlBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb) {
                    return mergeFrom((com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb other) {
                if (other == com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb.getDefaultInstance()) return this;
                if (knowlBuilder_ == null) {
                    if (!other.knowl_.isEmpty()) {
                        if (knowl_.isEmpty()) {
                            knowl_ = other.knowl_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureKnowlIsMutable();
                            knowl_.addAll(other.knowl_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.knowl_.isEmpty()) {
                        if (knowlBuilder_.isEmpty()) {
                            knowlBuilder_.dispose();
                            knowlBuilder_ = null;
                            knowl_ = other.knowl_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            knowlBuilder_ =
                                    GeneratedMessage.alwaysUseFieldBuilders ?
                                            getKnowlFieldBuilder() : null;
                        } else {
                            knowlBuilder_.addAllMessages(other.knowl_);
                        }
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlListPb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<KnowlPb> knowl_ =
                    java.util.Collections.emptyList();

            private void ensureKnowlIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    knowl_ = new ArrayList<KnowlPb>(knowl_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilder<
                    KnowlPb, KnowlPb.Builder, KnowlPbOrBuilder> knowlBuilder_;

            public List<KnowlPb> getKnowlList() {
                if (knowlBuilder_ == null) {
                    return Collections.unmodifiableList(knowl_);
                } else {
                    return knowlBuilder_.getMessageList();
                }
            }

            public int getKnowlCount() {
                if (knowlBuilder_ == null) {
                    return knowl_.size();
                } else {
                    return knowlBuilder_.getCount();
                }
            }

            public KnowlPb getKnowl(int index) {
                if (knowlBuilder_ == null) {
                    return knowl_.get(index);
                } else {
                    return knowlBuilder_.getMessage(index);
                }
            }

            public Builder setKnowl(
                    int index, KnowlPb value) {
                if (knowlBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureKnowlIsMutable();
                    knowl_.set(index, value);
                    onChanged();
                } else {
                    knowlBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setKnowl(
                    int index, KnowlPb.Builder builderForValue) {
                if (knowlBuilder_ == null) {
                    ensureKnowlIsMutable();
                    knowl_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    knowlBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addKnowl(KnowlPb value) {
                if (knowlBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureKnowlIsMutable();
                    knowl_.add(value);
                    onChanged();
                } else {
                    knowlBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addKnowl(
                    int index, KnowlPb value) {
                if (knowlBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureKnowlIsMutable();
                    knowl_.add(index, value);
                    onChanged();
                } else {
                    knowlBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addKnowl(
                    KnowlPb.Builder builderForValue) {
                if (knowlBuilder_ == null) {
                    ensureKnowlIsMutable();
                    knowl_.add(builderForValue.build());
                    onChanged();
                } else {
                    knowlBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addKnowl(
                    int index, KnowlPb.Builder builderForValue) {
                if (knowlBuilder_ == null) {
                    ensureKnowlIsMutable();
                    knowl_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    knowlBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllKnowl(
                    Iterable<? extends KnowlPb> values) {
                if (knowlBuilder_ == null) {
                    ensureKnowlIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, knowl_);
                    onChanged();
                } else {
                    knowlBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearKnowl() {
                if (knowlBuilder_ == null) {
                    knowl_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    knowlBuilder_.clear();
                }
                return this;
            }

            public Builder removeKnowl(int index) {
                if (knowlBuilder_ == null) {
                    ensureKnowlIsMutable();
                    knowl_.remove(index);
                    onChanged();
                } else {
                    knowlBuilder_.remove(index);
                }
                return this;
            }

            public KnowlPb.Builder getKnowlBuilder(
                    int index) {
                return getKnowlFieldBuilder().getBuilder(index);
            }

            public KnowlPbOrBuilder getKnowlOrBuilder(
                    int index) {
                if (knowlBuilder_ == null) {
                    return knowl_.get(index);
                } else {
                    return knowlBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends KnowlPbOrBuilder>
            getKnowlOrBuilderList() {
                if (knowlBuilder_ != null) {
                    return knowlBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(knowl_);
                }
            }

            public KnowlPb.Builder addKnowlBuilder() {
                return getKnowlFieldBuilder().addBuilder(
                        KnowlPb.getDefaultInstance());
            }

            public KnowlPb.Builder addKnowlBuilder(
                    int index) {
                return getKnowlFieldBuilder().addBuilder(
                        index, KnowlPb.getDefaultInstance());
            }

            public List<KnowlPb.Builder>
            getKnowlBuilderList() {
                return getKnowlFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<
                    KnowlPb, KnowlPb.Builder, KnowlPbOrBuilder>
            getKnowlFieldBuilder() {
                if (knowlBuilder_ == null) {
                    knowlBuilder_ = new RepeatedFieldBuilder<
                            KnowlPb, KnowlPb.Builder, KnowlPbOrBuilder>(
                            knowl_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    knowl_ = null;
                }
                return knowlBuilder_;
            }
        }
    }

    public interface KnowlListPbOrBuilder
            extends
            MessageOrBuilder {
        /**
         * <code>repeated .com.dalbevik.elos.fsc.protobuf.KnowlPb knowl = 1;</code>
         */
        List<KnowlPb> getKnowlList();

        /**
         * <code>repeated .com.dalbevik.elos.fsc.protobuf.KnowlPb knowl = 1;</code>
         */
        KnowlPb getKnowl(int index);

        /**
         * <code>repeated .com.dalbevik.elos.fsc.protobuf.KnowlPb knowl = 1;</code>
         */
        int getKnowlCount();

        /**
         * <code>repeated .com.dalbevik.elos.fsc.protobuf.KnowlPb knowl = 1;</code>
         */
        List<? extends KnowlPbOrBuilder>
        getKnowlOrBuilderList();

        /**
         * <code>repeated .com.dalbevik.elos.fsc.protobuf.KnowlPb knowl = 1;</code>
         */
        KnowlPbOrBuilder getKnowlOrBuilder(
                int index);
    }

    public static final class KnowlPb extends
            GeneratedMessage
            implements KnowlPbOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int SCHOOLID_FIELD_NUMBER = 2;
        public static final int SUBJECTID_FIELD_NUMBER = 3;
        public static final int KNOWLPOINTID_FIELD_NUMBER = 4;
        public static final int STUDENTID_FIELD_NUMBER = 5;
        public static final int RIGHTCOUNT_FIELD_NUMBER = 6;
        public static final int WRONGCOUNT_FIELD_NUMBER = 7;
        public static final int ACCURACY_FIELD_NUMBER = 8;
        public static final int MODIFIEDDATE_FIELD_NUMBER = 9;
        public static final int DATASTATUS_FIELD_NUMBER = 10;
        public static final int DEPTH_FIELD_NUMBER = 11;
        public static final int KNOWLPOINTNAME_FIELD_NUMBER = 12;
        public static final int PARENTID_FIELD_NUMBER = 13;
        public static final int ISPARENT_FIELD_NUMBER = 14;
        public static final int CLASSID_FIELD_NUMBER = 15;
        private static final long serialVersionUID = 0L;
        public static Parser<KnowlPb> PARSER =
                new AbstractParser<KnowlPb>() {
                    public KnowlPb parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new KnowlPb(input, extensionRegistry);
                    }
                };
        private static final KnowlPb defaultInstance = new KnowlPb(true);

        static {
            defaultInstance.initFields();
        }

        private int bitField0_;
        private final UnknownFieldSet unknownFields;
        // optional int64 id = 1;
        private long id_;
        // optional int64 schoolId = 2;
        private long schoolId_;
        // optional int64 subjectId = 3;
        private long subjectId_;
        // optional int64 knowlPointId = 4;
        private long knowlPointId_;
        // optional int64 studentId = 5;
        private long studentId_;
        // optional int64 rightCount = 6;
        private long rightCount_;
        // optional int64 wrongCount = 7;
        private long wrongCount_;
        // optional double accuracy = 8;
        private double accuracy_;
        // optional int64 modifiedDate = 9;
        private long modifiedDate_;
        // optional int32 dataStatus = 10;
        private int dataStatus_;
        // optional int32 depth = 11;
        private int depth_;
        // optional string knowlPointName = 12;
        private Object knowlPointName_;
        // optional int64 parentId = 13;
        private long parentId_;
        // optional int32 isParent = 14;
        private int isParent_;
        // optional int64 classId = 15;
        private long classId_;

        private KnowlPb(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private KnowlPb(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static KnowlPb getDefaultInstance() {
            return defaultInstance;
        }

        public KnowlPb getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private KnowlPb(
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
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            schoolId_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            subjectId_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            knowlPointId_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            studentId_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            rightCount_ = input.readInt64();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            wrongCount_ = input.readInt64();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000080;
                            accuracy_ = input.readDouble();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            modifiedDate_ = input.readInt64();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            dataStatus_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            depth_ = input.readInt32();
                            break;
                        }
                        case 98: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            knowlPointName_ = bs;
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            parentId_ = input.readInt64();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00002000;
                            isParent_ = input.readInt32();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00004000;
                            classId_ = input.readInt64();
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
            return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb.class, com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb.Builder.class);
        }

        public Parser<KnowlPb> getParserForType() {
            return PARSER;
        }

        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getId() {
            return id_;
        }

        public boolean hasSchoolId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getSchoolId() {
            return schoolId_;
        }

        public boolean hasSubjectId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getSubjectId() {
            return subjectId_;
        }

        public boolean hasKnowlPointId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getKnowlPointId() {
            return knowlPointId_;
        }

        public boolean hasStudentId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getStudentId() {
            return studentId_;
        }

        public boolean hasRightCount() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getRightCount() {
            return rightCount_;
        }

        public boolean hasWrongCount() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public long getWrongCount() {
            return wrongCount_;
        }

        public boolean hasAccuracy() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public double getAccuracy() {
            return accuracy_;
        }

        public boolean hasModifiedDate() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public long getModifiedDate() {
            return modifiedDate_;
        }

        public boolean hasDataStatus() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public int getDataStatus() {
            return dataStatus_;
        }

        public boolean hasDepth() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public int getDepth() {
            return depth_;
        }

        public boolean hasKnowlPointName() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        public String getKnowlPointName() {
            Object ref = knowlPointName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // cache the decoded string only when the bytes are valid UTF-8
                if (bs.isValidUtf8()) {
                    knowlPointName_ = s;
                }
                return s;
            }
        }

        public ByteString
        getKnowlPointNameBytes() {
            Object ref = knowlPointName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                knowlPointName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasParentId() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        public long getParentId() {
            return parentId_;
        }

        public boolean hasIsParent() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        public int getIsParent() {
            return isParent_;
        }

        public boolean hasClassId() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        public long getClassId() {
            return classId_;
        }

        private void initFields() {
            id_ = 0L;
            schoolId_ = 0L;
            subjectId_ = 0L;
            knowlPointId_ = 0L;
            studentId_ = 0L;
            rightCount_ = 0L;
            wrongCount_ = 0L;
            accuracy_ = 0D;
            modifiedDate_ = 0L;
            dataStatus_ = 0;
            depth_ = 0;
            knowlPointName_ = "";
            parentId_ = 0L;
            isParent_ = 0;
            classId_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, schoolId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, subjectId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, knowlPointId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, studentId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, rightCount_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, wrongCount_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(8, accuracy_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt64(9, modifiedDate_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, dataStatus_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, depth_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(12, getKnowlPointNameBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt64(13, parentId_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeInt32(14, isParent_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt64(15, classId_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, schoolId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, subjectId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, knowlPointId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, studentId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, rightCount_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(7, wrongCount_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeDoubleSize(8, accuracy_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt64Size(9, modifiedDate_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(10, dataStatus_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeInt32Size(11, depth_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(12, getKnowlPointNameBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeInt64Size(13, parentId_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeInt32Size(14, isParent_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeInt64Size(15, classId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder>
                implements com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPbOrBuilder {
            private int bitField0_;

            // optional int64 id = 1;
            private long id_;

            // optional int64 schoolId = 2;
            private long schoolId_;

            // optional int64 subjectId = 3;
            private long subjectId_;

            // optional int64 knowlPointId = 4;
            private long knowlPointId_;

            // optional int64 studentId = 5;
            private long studentId_;

            // optional int64 rightCount = 6;
            private long rightCount_;

            // optional int64 wrongCount = 7;
            private long wrongCount_;

            // optional double accuracy = 8;
            private double accuracy_;

            // optional int64 modifiedDate = 9;
            private long modifiedDate_;

            // optional int32 dataStatus = 10;
            private int dataStatus_;

            // optional int32 depth = 11;
            private int depth_;

            // optional string knowlPointName = 12;
            private Object knowlPointName_ = "";

            // optional int64 parentId = 13;
            private long parentId_;

            // optional int32 isParent = 14;
            private int isParent_;

            // optional int64 classId = 15;
            private long classId_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb.class, com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb.Builder.class);
            }

            // Construct using com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                schoolId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                subjectId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                knowlPointId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                studentId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                rightCount_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                wrongCount_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                accuracy_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000080);
                modifiedDate_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000100);
                dataStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                depth_ = 0;
                bitField0_ = (bitField0_ & ~0x00000400);
                knowlPointName_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                parentId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00001000);
                isParent_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                classId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.internal_static_com_dalbevik_elos_fsc_protobuf_KnowlPb_descriptor;
            }

            public com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb getDefaultInstanceForType() {
                return com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb.getDefaultInstance();
            }

            public com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb build() {
                com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb buildPartial() {
                com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb result = new com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.schoolId_ = schoolId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.subjectId_ = subjectId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.knowlPointId_ = knowlPointId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.studentId_ = studentId_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.rightCount_ = rightCount_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.wrongCount_ = wrongCount_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.accuracy_ = accuracy_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.modifiedDate_ = modifiedDate_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.dataStatus_ = dataStatus_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.depth_ = depth_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.knowlPointName_ = knowlPointName_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.parentId_ = parentId_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.isParent_ = isParent_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.classId_ = classId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb) {
                    return mergeFrom((com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb other) {
                if (other == com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb.getDefaultInstance())
                    return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasSchoolId()) {
                    setSchoolId(other.getSchoolId());
                }
                if (other.hasSubjectId()) {
                    setSubjectId(other.getSubjectId());
                }
                if (other.hasKnowlPointId()) {
                    setKnowlPointId(other.getKnowlPointId());
                }
                if (other.hasStudentId()) {
                    setStudentId(other.getStudentId());
                }
                if (other.hasRightCount()) {
                    setRightCount(other.getRightCount());
                }
                if (other.hasWrongCount()) {
                    setWrongCount(other.getWrongCount());
                }
                if (other.hasAccuracy()) {
                    setAccuracy(other.getAccuracy());
                }
                if (other.hasModifiedDate()) {
                    setModifiedDate(other.getModifiedDate());
                }
                if (other.hasDataStatus()) {
                    setDataStatus(other.getDataStatus());
                }
                if (other.hasDepth()) {
                    setDepth(other.getDepth());
                }
                if (other.hasKnowlPointName()) {
                    bitField0_ |= 0x00000800;
                    knowlPointName_ = other.knowlPointName_;
                    onChanged();

                }
                if (other.hasParentId()) {
                    setParentId(other.getParentId());
                }
                if (other.hasIsParent()) {
                    setIsParent(other.getIsParent());
                }
                if (other.hasClassId()) {
                    setClassId(other.getClassId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (com.dalbevik.elos.fsc.protobuf.FscKnowlProtos.KnowlPb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            // optional int64 id = 1;
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getId() {
                return id_;
            }

            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                onChanged();
                return this;
            }

            // optional int64 schoolId = 2;
            public boolean hasSchoolId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getSchoolId() {
                return schoolId_;
            }

            public Builder setSchoolId(long value) {
                bitField0_ |= 0x00000002;
                schoolId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSchoolId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                schoolId_ = 0L;
                onChanged();
                return this;
            }

            // optional int64 subjectId = 3;
            public boolean hasSubjectId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getSubjectId() {
                return subjectId_;
            }

            public Builder setSubjectId(long value) {
                bitField0_ |= 0x00000004;
                subjectId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubjectId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                subjectId_ = 0L;
                onChanged();
                return this;
            }

            // optional int64 knowlPointId = 4;
            public boolean hasKnowlPointId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getKnowlPointId() {
                return knowlPointId_;
            }

            public Builder setKnowlPointId(long value) {
                bitField0_ |= 0x00000008;
                knowlPointId_ = value;
                onChanged();
                return this;
            }

            public Builder clearKnowlPointId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                knowlPointId_ = 0L;
                onChanged();
                return this;
            }

            // optional int64 studentId = 5;
            public boolean hasStudentId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getStudentId() {
                return studentId_;
            }

            public Builder setStudentId(long value) {
                bitField0_ |= 0x00000010;
                studentId_ = value;
                onChanged();
                return this;
            }

            public Builder clearStudentId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                studentId_ = 0L;
                onChanged();
                return this;
            }

            // optional int64 rightCount = 6;
            public boolean hasRightCount() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getRightCount() {
                return rightCount_;
            }

            public Builder setRightCount(long value) {
                bitField0_ |= 0x00000020;
                rightCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearRightCount() {
                bitField0_ = (bitField0_ & ~0x00000020);
                rightCount_ = 0L;
                onChanged();
                return this;
            }

            // optional int64 wrongCount = 7;
            public boolean hasWrongCount() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public long getWrongCount() {
                return wrongCount_;
            }

            public Builder setWrongCount(long value) {
                bitField0_ |= 0x00000040;
                wrongCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearWrongCount() {
                bitField0_ = (bitField0_ & ~0x00000040);
                wrongCount_ = 0L;
                onChanged();
                return this;
            }

            // optional double accuracy = 8;
            public boolean hasAccuracy() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public double getAccuracy() {
                return accuracy_;
            }

            public Builder setAccuracy(double value) {
                bitField0_ |= 0x00000080;
                accuracy_ = value;
                onChanged();
                return this;
            }

            public Builder clearAccuracy() {
                bitField0_ = (bitField0_ & ~0x00000080);
                accuracy_ = 0D;
                onChanged();
                return this;
            }

            // optional int64 modifiedDate = 9;
            public boolean hasModifiedDate() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public long getModifiedDate() {
                return modifiedDate_;
            }

            public Builder setModifiedDate(long value) {
                bitField0_ |= 0x00000100;
                modifiedDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearModifiedDate() {
                bitField0_ = (bitField0_ & ~0x00000100);
                modifiedDate_ = 0L;
                onChanged();
                return this;
            }

            // optional int32 dataStatus = 10;
            public boolean hasDataStatus() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public int getDataStatus() {
                return dataStatus_;
            }

            public Builder setDataStatus(int value) {
                bitField0_ |= 0x00000200;
                dataStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearDataStatus() {
                bitField0_ = (bitField0_ & ~0x00000200);
                dataStatus_ = 0;
                onChanged();
                return this;
            }

            // optional int32 depth = 11;
            public boolean hasDepth() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public int getDepth() {
                return depth_;
            }

            public Builder setDepth(int value) {
                bitField0_ |= 0x00000400;
                depth_ = value;
                onChanged();
                return this;
            }

            public Builder clearDepth() {
                bitField0_ = (bitField0_ & ~0x00000400);
                depth_ = 0;
                onChanged();
                return this;
            }

            // optional string knowlPointName = 12;
            public boolean hasKnowlPointName() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public String getKnowlPointName() {
                Object ref = knowlPointName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    if (((ByteString) ref).isValidUtf8()) {
                        knowlPointName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getKnowlPointNameBytes() {
                Object ref = knowlPointName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    knowlPointName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setKnowlPointName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                knowlPointName_ = value;
                onChanged();
                return this;
            }

            public Builder clearKnowlPointName() {
                bitField0_ = (bitField0_ & ~0x00000800);
                knowlPointName_ = getDefaultInstance().getKnowlPointName();
                onChanged();
                return this;
            }

            public Builder setKnowlPointNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                knowlPointName_ = value;
                onChanged();
                return this;
            }

            // optional int64 parentId = 13;
            public boolean hasParentId() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public long getParentId() {
                return parentId_;
            }

            public Builder setParentId(long value) {
                bitField0_ |= 0x00001000;
                parentId_ = value;
                onChanged();
                return this;
            }

            public Builder clearParentId() {
                bitField0_ = (bitField0_ & ~0x00001000);
                parentId_ = 0L;
                onChanged();
                return this;
            }

            // optional int32 isParent = 14;
            public boolean hasIsParent() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public int getIsParent() {
                return isParent_;
            }

            public Builder setIsParent(int value) {
                bitField0_ |= 0x00002000;
                isParent_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsParent() {
                bitField0_ = (bitField0_ & ~0x00002000);
                isParent_ = 0;
                onChanged();
                return this;
            }

            // optional int64 classId = 15;
            public boolean hasClassId() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public long getClassId() {
                return classId_;
            }

            public Builder setClassId(long value) {
                bitField0_ |= 0x00004000;
                classId_ = value;
                onChanged();
                return this;
            }

            public Builder clearClassId() {
                bitField0_ = (bitField0_ & ~0x00004000);
                classId_ = 0L;
                onChanged();
                return this;
            }
        }
    }

    public interface KnowlPbOrBuilder
            extends
            MessageOrBuilder {

        /**
         * <code>optional int64 id = 1;</code>
         */
        boolean hasId();

        /**
         * <code>optional int64 id = 1;</code>
         */
        long getId();

        /**
         * <code>optional int64 schoolId = 2;</code>
         */
        boolean hasSchoolId();

        /**
         * <code>optional int64 schoolId = 2;</code>
         */
        long getSchoolId();

        /**
         * <code>optional int64 subjectId = 3;</code>
         */
        boolean hasSubjectId();

        /**
         * <code>optional int64 subjectId = 3;</code>
         */
        long getSubjectId();

        /**
         * <code>optional int64 knowlPointId = 4;</code>
         */
        boolean hasKnowlPointId();

        /**
         * <code>optional int64 knowlPointId = 4;</code>
         */
        long getKnowlPointId();

        /**
         * <code>optional int64 studentId = 5;</code>
         */
        boolean hasStudentId();

        /**
         * <code>optional int64 studentId = 5;</code>
         */
        long getStudentId();

        /**
         * <code>optional int64 rightCount = 6;</code>
         */
        boolean hasRightCount();

        /**
         * <code>optional int64 rightCount = 6;</code>
         */
        long getRightCount();

        /**
         * <code>optional int64 wrongCount = 7;</code>
         */
        boolean hasWrongCount();

        /**
         * <code>optional int64 wrongCount = 7;</code>
         */
        long getWrongCount();

        /**
         * <code>optional double accuracy = 8;</code>
         */
        boolean hasAccuracy();

        /**
         * <code>optional double accuracy = 8;</code>
         */
        double getAccuracy();

        /**
         * <code>optional int64 modifiedDate = 9;</code>
         */
        boolean hasModifiedDate();

        /**
         * <code>optional int64 modifiedDate = 9;</code>
         */
        long getModifiedDate();

        /**
         * <code>optional int32 dataStatus = 10;</code>
         */
        boolean hasDataStatus();

        /**
         * <code>optional int32 dataStatus = 10;</code>
         */
        int getDataStatus();

        /**
         * <code>optional int32 depth = 11;</code>
         */
        boolean hasDepth();

        /**
         * <code>optional int32 depth = 11;</code>
         */
        int getDepth();

        /**
         * <code>optional string knowlPointName = 12;</code>
         */
        boolean hasKnowlPointName();

        /**
         * <code>optional string knowlPointName = 12;</code>
         */
        String getKnowlPointName();

        /**
         * <code>optional string knowlPointName = 12;</code>
         */
        ByteString
        getKnowlPointNameBytes();

        /**
         * <code>optional int64 parentId = 13;</code>
         */
        boolean hasParentId();

        /**
         * <code>optional int64 parentId = 13;</code>
         */
        long getParentId();

        /**
         * <code>optional int32 isParent = 14;</code>
         */
        boolean hasIsParent();

        /**
         * <code>optional int32 isParent = 14;</code>
         */
        int getIsParent();

        /**
         * <code>optional int64 classId = 15;</code>
         */
        boolean hasClassId();

        /**
         * <code>optional int64 classId = 15;</code>
         */
        long getClassId();
    }
}
