/*
 * Defines three protocol buffer message types and their builders. ScoreListPb holds two repeated
 * lists: one of ScorePb records and one of ScoreStuPb records. ScorePb and ScoreStuPb hold
 * optional scalar and string fields. Each message is immutable, and its field values are only ever
 * set by a private parse constructor (reached through its PARSER) or by its nested Builder's
 * buildPartial. Messages and builders record which fields are present in an int bit mask, one bit
 * per field in field-number order. The static block at the end builds the reflection descriptors
 * and field-accessor tables, and it runs as soon as any nested class first touches those statics.
 */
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace for the message types and the shared descriptor statics; its
 * constructor is private and nothing here creates an instance.
 */
public final class FscScoreProtos {
    private FscScoreProtos() {
    }

    /**
     * The body is empty, so the registry passed in is left as it was; none of the messages here
     * declare extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Read-only view implemented by both ScoreListPb and its Builder, so code that only reads the
     * two lists can accept either; the OrBuilder getters return the same elements typed as their
     * read interfaces.
     */
    public interface ScoreListPbOrBuilder extends MessageOrBuilder {

        List<ScorePb>
        getScoreList();

        ScorePb getScore(int index);

        int getScoreCount();

        List<? extends ScorePbOrBuilder>
        getScoreOrBuilderList();

        ScorePbOrBuilder getScoreOrBuilder(
                int index);

        List<ScoreStuPb>
        getScoreStuList();

        ScoreStuPb getScoreStu(int index);

        int getScoreStuCount();

        List<? extends ScoreStuPbOrBuilder>
        getScoreStuOrBuilderList();

        ScoreStuPbOrBuilder getScoreStuOrBuilder(
                int index);
    }

    /**
     * Immutable container whose two list fields are assigned only by the constructors,
     * buildPartial and initFields, and are always either the shared empty list or an unmodifiable
     * wrapper.
     */
    public static final class ScoreListPb extends
            GeneratedMessage implements ScoreListPbOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial: the base class receives the builder, unknown fields are taken from
         * it, and buildPartial then assigns the two lists directly on the new object.
         */
        private ScoreListPb(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; the flag argument is ignored, and the list fields
         * stay null until the static block calls initFields.
         */
        private ScoreListPb(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message; mergeFrom compares against it by identity so that merging it
         * returns at once without touching the builder.
         */
        private static final ScoreListPb defaultInstance;

        public static ScoreListPb getDefaultInstance() {
            return defaultInstance;
        }

        public ScoreListPb getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Holds fields whose numbers this message does not know; writeTo and getSerializedSize
         * include them, so a parse followed by a write keeps them.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one message from the stream until end of input or an end-group tag, appending
         * each nested message to the matching list.
         */
        private ScoreListPb(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs first so that a list never seen on the wire stays the empty list rather than
            // null, both on success and when parsing fails midway.
            initFields();
            // Local ownership mask: bit 0x1 means score_ has been replaced by a fresh ArrayList,
            // and bit 0x2 means the same for scoreStu_; the finally block relies on it to know
            // which lists to wrap.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // The tag packs field number and wire type as (number << 3) | type; readTag
                    // returns 0 once the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are kept in unknownFields; parseUnknownField returns
                        // false for an end-group tag, which ends this message's loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is (1 << 3) | 2, that is, field 1 with a length-delimited
                        // payload; each occurrence appends one ScorePb, so entries keep their wire
                        // order even when interleaved with field 2.
                        case 10: {
                            // The first score entry swaps the immutable empty list for an
                            // ArrayList; later entries see the bit and reuse it, so only one list
                            // is allocated per parse.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                score_ = new ArrayList<ScorePb>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            score_.add(input.readMessage(ScorePb.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, that is, field 2 length-delimited, handled the
                        // same way with bit 0x2 for the scoreStu_ list.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                scoreStu_ = new ArrayList<ScoreStuPb>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            scoreStu_.add(input.readMessage(ScoreStuPb.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this partly filled message so callers, such as Builder.mergeFrom, can
                // still use the entries read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException with the
                // same message text, carrying the unfinished message as well.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on both success and failure, so even an unfinished
                // message exposes unmodifiable lists; a list that was never allocated is still the
                // immutable empty list.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    score_ = Collections.unmodifiableList(score_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    scoreStu_ = Collections.unmodifiableList(scoreStu_);
                }
                // Freezes the collected unknown fields into the immutable set that
                // getUnknownFields returns.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor assigned in the outer static block; it is the first entry of the
         * file's message types.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the camel-case names from the static block to this
         * class's and its Builder's methods on first reflective use, and returns the same table
         * afterwards.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ScoreListPb.class, ScoreListPb.Builder.class);
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload below goes through this parser;
         * parsePartialFrom builds a message with the parsing constructor, and the base
         * AbstractParser supplies the input-source handling and the completeness check.
         */
        public static Parser<ScoreListPb> PARSER =
                new AbstractParser<ScoreListPb>() {
                    public ScoreListPb parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ScoreListPb(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ScoreListPb> getParserForType() {
            return PARSER;
        }

        /**
         * Matches the field number encoded in tag 10 in the parse loop and in writeTo.
         */
        public static final int SCORE_FIELD_NUMBER = 1;
        /**
         * Never null after construction: either the immutable empty list or an unmodifiable
         * wrapper around the parsed or built list.
         */
        private List<ScorePb> score_;

        
        /**
         * Returns the internal list itself; it cannot be modified, so callers cannot change the
         * message through it.
         */
        public List<ScorePb> getScoreList() {
            return score_;
        }

        
        /**
         * Same list object as getScoreList, returned under the wider read-interface element type.
         */
        public List<? extends ScorePbOrBuilder>
        getScoreOrBuilderList() {
            return score_;
        }

        
        public int getScoreCount() {
            return score_.size();
        }

        
        /**
         * An index outside 0 to getScoreCount() - 1 throws IndexOutOfBoundsException from the
         * underlying list.
         */
        public ScorePb getScore(int index) {
            return score_.get(index);
        }

        
        public ScorePbOrBuilder getScoreOrBuilder(
                int index) {
            return score_.get(index);
        }

        /**
         * Matches the field number encoded in tag 18.
         */
        public static final int SCORESTU_FIELD_NUMBER = 2;
        /**
         * Same rules as score_: never null, and always empty or unmodifiable.
         */
        private List<ScoreStuPb> scoreStu_;

        
        public List<ScoreStuPb> getScoreStuList() {
            return scoreStu_;
        }

        
        public List<? extends ScoreStuPbOrBuilder>
        getScoreStuOrBuilderList() {
            return scoreStu_;
        }

        
        public int getScoreStuCount() {
            return scoreStu_.size();
        }

        
        public ScoreStuPb getScoreStu(int index) {
            return scoreStu_.get(index);
        }

        
        public ScoreStuPbOrBuilder getScoreStuOrBuilder(
                int index) {
            return scoreStu_.get(index);
        }

        /**
         * Sets both lists to the shared immutable empty list; called before parsing and for the
         * default instance.
         */
        private void initFields() {
            score_ = Collections.emptyList();
            scoreStu_ = Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means checked and true; nothing
         * in this class ever sets 0.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calls getSerializedSize first so the nested sizes are cached before the length prefixes
         * are written; then it writes every field 1 entry, every field 2 entry and the unknown
         * fields, so the output groups by field even if the input interleaved them.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            for (int i = 0; i < score_.size(); i++) {
                output.writeMessage(1, score_.get(i));
            }
            for (int i = 0; i < scoreStu_.size(); i++) {
                output.writeMessage(2, scoreStu_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 marks a size not yet computed; the cache stays valid because the fields never change
         * after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums the encoded size of every entry; for example, a ScorePb holding only id 1 is 2
         * bytes, so as a field 1 entry it costs 1 tag byte, 1 length byte and 2 body bytes, 4 in
         * all.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < score_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, score_.get(i));
            }
            for (int i = 0; i < scoreStu_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, scoreStu_.get(i));
            }
            // Unknown fields count toward the size because writeTo emits them after the known
            // fields.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the base class, which supplies the replacement object
         * that is actually written.
         */
        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The whole ByteString must hold exactly one message; malformed bytes throw
         * InvalidProtocolBufferException.
         */
        public static ScoreListPb parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the previous overload, but extensions are looked up in the given registry.
         */
        public static ScoreListPb parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses a complete byte array as one message.
         */
        public static ScoreListPb parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScoreListPb parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end and treats everything read as one message.
         */
        public static ScoreListPb parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ScoreListPb parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read in turn from one stream; when the stream is already at its end, it returns null.
         */
        public static ScoreListPb parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ScoreListPb parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from the stream's current position up to its end or an end-group tag.
         */
        public static ScoreListPb parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ScoreListPb parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts a builder with both lists empty.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * The builder starts by sharing the prototype's lists, and the first mutation copies them,
         * so the prototype never changes.
         */
        public static Builder newBuilder(ScoreListPb prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Shortcut for newBuilder(this); building the result without edits gives equal content in
         * a new object.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when this message is nested in another builder's field, so changes made through the
         * returned builder notify that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        
        /**
         * Mutable counterpart of ScoreListPb: each list lives either in a plain List field or in a
         * RepeatedFieldBuilder, never both, and every accessor first checks which mode the list is
         * in.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements ScoreListPbOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ScoreListPb.class, ScoreListPb.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is on, both lists switch to
             * field-builder mode as soon as the builder is constructed.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getScoreFieldBuilder();
                    getScoreStuFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * In plain mode each list becomes the shared empty list and its ownership bit is
             * cleared; in field-builder mode the field builder is emptied but kept.
             */
            public Builder clear() {
                super.clear();
                if (scoreBuilder_ == null) {
                    score_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    scoreBuilder_.clear();
                }
                if (scoreStuBuilder_ == null) {
                    scoreStu_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    scoreStuBuilder_.clear();
                }
                return this;
            }

            /**
             * Snapshots through buildPartial and merges the result into a fresh builder, so later
             * edits to either builder leave the other unchanged.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_descriptor;
            }

            public ScoreListPb getDefaultInstanceForType() {
                return ScoreListPb.getDefaultInstance();
            }

            /**
             * buildPartial never yields an uninitialized ScoreListPb, since its isInitialized
             * always returns true, so this never throws here.
             */
            public ScoreListPb build() {
                ScoreListPb result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Moves the builder's current lists into a new message without copying elements.
             */
            public ScoreListPb buildPartial() {
                ScoreListPb result = new ScoreListPb(this);
                int from_bitField0_ = bitField0_;
                if (scoreBuilder_ == null) {
                    // If the builder owns a mutable list, it is wrapped unmodifiable and the bit
                    // is cleared, so the next edit copies it and the built message stays fixed.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        score_ = Collections.unmodifiableList(score_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.score_ = score_;
                } else {
                    // In field-builder mode the field builder produces the list of built elements
                    // for the message.
                    result.score_ = scoreBuilder_.build();
                }
                if (scoreStuBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        scoreStu_ = Collections.unmodifiableList(scoreStu_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.scoreStu_ = scoreStu_;
                } else {
                    result.scoreStu_ = scoreStuBuilder_.build();
                }
                onBuilt();
                return result;
            }

            /**
             * A ScoreListPb goes to the typed merge; any other message type falls back to the base
             * class's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ScoreListPb) {
                    return mergeFrom((ScoreListPb) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Repeated fields are concatenated: if this builder holds 2 scores and other holds 3,
             * the result holds 5, with this builder's 2 first.
             */
            public Builder mergeFrom(ScoreListPb other) {
                // Merging the shared default instance would add nothing, so it returns at once.
                if (other == ScoreListPb.getDefaultInstance()) return this;
                if (scoreBuilder_ == null) {
                    if (!other.score_.isEmpty()) {
                        // When this builder's list is empty, it adopts other's list without
                        // copying and clears the ownership bit, so the list is copied before any
                        // later edit.
                        if (score_.isEmpty()) {
                            score_ = other.score_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private if needed and all of other's
                            // entries are appended in order.
                            ensureScoreIsMutable();
                            score_.addAll(other.score_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.score_.isEmpty()) {
                        // An empty field builder is dropped so other's list can be adopted as a
                        // plain list without wrapping each element; it is recreated only when the
                        // library flag demands field builders.
                        if (scoreBuilder_.isEmpty()) {
                            scoreBuilder_.dispose();
                            scoreBuilder_ = null;
                            score_ = other.score_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            scoreBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getScoreFieldBuilder() : null;
                        } else {
                            // Otherwise each of other's entries is appended to the non-empty field
                            // builder.
                            scoreBuilder_.addAllMessages(other.score_);
                        }
                    }
                }
                if (scoreStuBuilder_ == null) {
                    if (!other.scoreStu_.isEmpty()) {
                        if (scoreStu_.isEmpty()) {
                            scoreStu_ = other.scoreStu_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureScoreStuIsMutable();
                            scoreStu_.addAll(other.scoreStu_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.scoreStu_.isEmpty()) {
                        if (scoreStuBuilder_.isEmpty()) {
                            scoreStuBuilder_.dispose();
                            scoreStuBuilder_ = null;
                            scoreStu_ = other.scoreStu_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            scoreStuBuilder_ =
                                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                                            getScoreStuFieldBuilder() : null;
                        } else {
                            scoreStuBuilder_.addAllMessages(other.scoreStu_);
                        }
                    }
                }
                // Unknown fields are merged last, after both lists.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Always true, since neither list's element type has required fields checked here.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message and merges it in; on failure the partial message taken from
             * the exception is still merged in the finally block before the exception propagates,
             * so the builder keeps whatever was read.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ScoreListPb parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ScoreListPb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x1 means score_ is a private ArrayList this builder may mutate, and bit 0x2
             * means the same for scoreStu_; a cleared bit means the list may be shared and must be
             * copied before any change.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list, which ensureScoreIsMutable replaces
             * before the first change.
             */
            private List<ScorePb> score_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: if mergeFrom adopted another message's 3-element list, the first add
             * copies those 3 into a new ArrayList and then adds, leaving the other message's list
             * at 3.
             */
            private void ensureScoreIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    score_ = new ArrayList<ScorePb>(score_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null until a builder-level accessor such as getScoreBuilder needs it; once set,
             * score_ is null and all reads and writes of this list go through it.
             */
            private RepeatedFieldBuilder<ScorePb, ScorePb.Builder, ScorePbOrBuilder> scoreBuilder_;

            
            /**
             * In plain mode it returns an unmodifiable view, so callers cannot alter the builder's
             * list through it.
             */
            public List<ScorePb> getScoreList() {
                if (scoreBuilder_ == null) {
                    return Collections.unmodifiableList(score_);
                } else {
                    return scoreBuilder_.getMessageList();
                }
            }

            
            /**
             * Count comes from whichever mode is active, so it is correct before and after the
             * switch to field-builder mode.
             */
            public int getScoreCount() {
                if (scoreBuilder_ == null) {
                    return score_.size();
                } else {
                    return scoreBuilder_.getCount();
                }
            }

            
            public ScorePb getScore(int index) {
                if (scoreBuilder_ == null) {
                    return score_.get(index);
                } else {
                    return scoreBuilder_.getMessage(index);
                }
            }

            
            /**
             * The value must be non-null and the index within 0 to getScoreCount() - 1; a null
             * value throws NullPointerException before the list is touched.
             */
            public Builder setScore(
                    int index, ScorePb value) {
                if (scoreBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureScoreIsMutable();
                    score_.set(index, value);
                    onChanged();
                } else {
                    scoreBuilder_.setMessage(index, value);
                }
                return this;
            }

            
            /**
             * The given builder is built immediately, so later edits to builderForValue do not
             * change the stored element.
             */
            public Builder setScore(
                    int index, ScorePb.Builder builderForValue) {
                if (scoreBuilder_ == null) {
                    ensureScoreIsMutable();
                    score_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    scoreBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            
            /**
             * Appends at the end; a null value throws NullPointerException in plain mode before
             * the list is copied.
             */
            public Builder addScore(ScorePb value) {
                if (scoreBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureScoreIsMutable();
                    score_.add(value);
                    onChanged();
                } else {
                    scoreBuilder_.addMessage(value);
                }
                return this;
            }

            
            /**
             * Inserts at the index and shifts later entries up; an index equal to the count
             * appends.
             */
            public Builder addScore(
                    int index, ScorePb value) {
                if (scoreBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureScoreIsMutable();
                    score_.add(index, value);
                    onChanged();
                } else {
                    scoreBuilder_.addMessage(index, value);
                }
                return this;
            }

            
            public Builder addScore(
                    ScorePb.Builder builderForValue) {
                if (scoreBuilder_ == null) {
                    ensureScoreIsMutable();
                    score_.add(builderForValue.build());
                    onChanged();
                } else {
                    scoreBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            
            public Builder addScore(
                    int index, ScorePb.Builder builderForValue) {
                if (scoreBuilder_ == null) {
                    ensureScoreIsMutable();
                    score_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    scoreBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            
            /**
             * In plain mode the values are appended in iteration order to the builder's private
             * list through the library helper.
             */
            public Builder addAllScore(
                    Iterable<? extends ScorePb> values) {
                if (scoreBuilder_ == null) {
                    ensureScoreIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, score_);
                    onChanged();
                } else {
                    scoreBuilder_.addAllMessages(values);
                }
                return this;
            }

            
            /**
             * Resets to the shared empty list rather than clearing in place, so a list that
             * buildPartial handed to a message is never emptied.
             */
            public Builder clearScore() {
                if (scoreBuilder_ == null) {
                    score_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    scoreBuilder_.clear();
                }
                return this;
            }

            
            /**
             * Removes the entry and shifts later ones down; the list is made private first so no
             * shared list is changed.
             */
            public Builder removeScore(int index) {
                if (scoreBuilder_ == null) {
                    ensureScoreIsMutable();
                    score_.remove(index);
                    onChanged();
                } else {
                    scoreBuilder_.remove(index);
                }
                return this;
            }

            
            /**
             * Switches this list to field-builder mode; edits made through the returned builder
             * show up in the next build.
             */
            public ScorePb.Builder getScoreBuilder(
                    int index) {
                return getScoreFieldBuilder().getBuilder(index);
            }

            
            /**
             * Returns the stored message in plain mode, or the live element builder if one exists
             * for that index.
             */
            public ScorePbOrBuilder getScoreOrBuilder(
                    int index) {
                if (scoreBuilder_ == null) {
                    return score_.get(index);
                } else {
                    return scoreBuilder_.getMessageOrBuilder(index);
                }
            }

            
            /**
             * The list returned in field-builder mode reflects element builders as they are
             * edited.
             */
            public List<? extends ScorePbOrBuilder>
            getScoreOrBuilderList() {
                if (scoreBuilder_ != null) {
                    return scoreBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(score_);
                }
            }

            
            /**
             * Appends an element that starts from ScorePb defaults and returns its builder for
             * in-place editing.
             */
            public ScorePb.Builder addScoreBuilder() {
                return getScoreFieldBuilder().addBuilder(
                        ScorePb.getDefaultInstance());
            }

            
            /**
             * Inserts a default element at the index and returns its builder; later entries shift
             * up by one.
             */
            public ScorePb.Builder addScoreBuilder(
                    int index) {
                return getScoreFieldBuilder().addBuilder(
                        index, ScorePb.getDefaultInstance());
            }

            
            /**
             * Forces field-builder mode and returns a builder for every element.
             */
            public List<ScorePb.Builder>
            getScoreBuilderList() {
                return getScoreFieldBuilder().getBuilderList();
            }

            /**
             * Switches modes once: it hands the current list and its ownership bit to the field
             * builder, so the field builder knows whether it must copy, then nulls score_ so the
             * stale list cannot be read again.
             */
            private RepeatedFieldBuilder<ScorePb, ScorePb.Builder, ScorePbOrBuilder>
            getScoreFieldBuilder() {
                if (scoreBuilder_ == null) {
                    scoreBuilder_ = new RepeatedFieldBuilder<ScorePb, ScorePb.Builder, ScorePbOrBuilder>(
                            score_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    score_ = null;
                }
                return scoreBuilder_;
            }

            /**
             * Same copy-on-write role as score_, under ownership bit 0x2.
             */
            private List<ScoreStuPb> scoreStu_ =
                    Collections.emptyList();

            /**
             * Copies the list into a new ArrayList only when bit 0x2 is clear; once the bit is
             * set, later calls do nothing.
             */
            private void ensureScoreStuIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    scoreStu_ = new ArrayList<ScoreStuPb>(scoreStu_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Same mode switch as scoreBuilder_: non-null means scoreStu_ is null and every access
             * goes through this field builder.
             */
            private RepeatedFieldBuilder<ScoreStuPb, ScoreStuPb.Builder, ScoreStuPbOrBuilder> scoreStuBuilder_;

            
            /**
             * Unlike getScoreStuBuilderList, this getter does not force field-builder mode.
             */
            public List<ScoreStuPb> getScoreStuList() {
                if (scoreStuBuilder_ == null) {
                    return Collections.unmodifiableList(scoreStu_);
                } else {
                    return scoreStuBuilder_.getMessageList();
                }
            }

            
            public int getScoreStuCount() {
                if (scoreStuBuilder_ == null) {
                    return scoreStu_.size();
                } else {
                    return scoreStuBuilder_.getCount();
                }
            }

            
            public ScoreStuPb getScoreStu(int index) {
                if (scoreStuBuilder_ == null) {
                    return scoreStu_.get(index);
                } else {
                    return scoreStuBuilder_.getMessage(index);
                }
            }

            
            /**
             * A null value throws NullPointerException only in plain mode; in field-builder mode
             * the check is left to the field builder.
             */
            public Builder setScoreStu(
                    int index, ScoreStuPb value) {
                if (scoreStuBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureScoreStuIsMutable();
                    scoreStu_.set(index, value);
                    onChanged();
                } else {
                    scoreStuBuilder_.setMessage(index, value);
                }
                return this;
            }

            
            public Builder setScoreStu(
                    int index, ScoreStuPb.Builder builderForValue) {
                if (scoreStuBuilder_ == null) {
                    ensureScoreStuIsMutable();
                    scoreStu_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    scoreStuBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            
            /**
             * Appends one ScoreStuPb to the end of the list.
             */
            public Builder addScoreStu(ScoreStuPb value) {
                if (scoreStuBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureScoreStuIsMutable();
                    scoreStu_.add(value);
                    onChanged();
                } else {
                    scoreStuBuilder_.addMessage(value);
                }
                return this;
            }

            
            /**
             * Index must be within 0 to getScoreStuCount(); the count itself appends.
             */
            public Builder addScoreStu(
                    int index, ScoreStuPb value) {
                if (scoreStuBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureScoreStuIsMutable();
                    scoreStu_.add(index, value);
                    onChanged();
                } else {
                    scoreStuBuilder_.addMessage(index, value);
                }
                return this;
            }

            
            /**
             * The builder is built at once; it is not kept linked to the list.
             */
            public Builder addScoreStu(
                    ScoreStuPb.Builder builderForValue) {
                if (scoreStuBuilder_ == null) {
                    ensureScoreStuIsMutable();
                    scoreStu_.add(builderForValue.build());
                    onChanged();
                } else {
                    scoreStuBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            
            public Builder addScoreStu(
                    int index, ScoreStuPb.Builder builderForValue) {
                if (scoreStuBuilder_ == null) {
                    ensureScoreStuIsMutable();
                    scoreStu_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    scoreStuBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            
            /**
             * Values are copied into the builder's private list in iteration order, after the list
             * is made private.
             */
            public Builder addAllScoreStu(
                    Iterable<? extends ScoreStuPb> values) {
                if (scoreStuBuilder_ == null) {
                    ensureScoreStuIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, scoreStu_);
                    onChanged();
                } else {
                    scoreStuBuilder_.addAllMessages(values);
                }
                return this;
            }

            
            /**
             * Resets to the shared empty list and clears bit 0x2 in plain mode, leaving any list a
             * built message holds untouched.
             */
            public Builder clearScoreStu() {
                if (scoreStuBuilder_ == null) {
                    scoreStu_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    scoreStuBuilder_.clear();
                }
                return this;
            }

            
            /**
             * The list is made private before removal so a list shared with a built message is
             * never shortened.
             */
            public Builder removeScoreStu(int index) {
                if (scoreStuBuilder_ == null) {
                    ensureScoreStuIsMutable();
                    scoreStu_.remove(index);
                    onChanged();
                } else {
                    scoreStuBuilder_.remove(index);
                }
                return this;
            }

            
            /**
             * After this call all scoreStu access goes through the field builder.
             */
            public ScoreStuPb.Builder getScoreStuBuilder(
                    int index) {
                return getScoreStuFieldBuilder().getBuilder(index);
            }

            
            public ScoreStuPbOrBuilder getScoreStuOrBuilder(
                    int index) {
                if (scoreStuBuilder_ == null) {
                    return scoreStu_.get(index);
                } else {
                    return scoreStuBuilder_.getMessageOrBuilder(index);
                }
            }

            
            public List<? extends ScoreStuPbOrBuilder>
            getScoreStuOrBuilderList() {
                if (scoreStuBuilder_ != null) {
                    return scoreStuBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(scoreStu_);
                }
            }

            
            /**
             * The new element starts from the ScoreStuPb default instance.
             */
            public ScoreStuPb.Builder addScoreStuBuilder() {
                return getScoreStuFieldBuilder().addBuilder(
                        ScoreStuPb.getDefaultInstance());
            }

            
            public ScoreStuPb.Builder addScoreStuBuilder(
                    int index) {
                return getScoreStuFieldBuilder().addBuilder(
                        index, ScoreStuPb.getDefaultInstance());
            }

            
            public List<ScoreStuPb.Builder>
            getScoreStuBuilderList() {
                return getScoreStuFieldBuilder().getBuilderList();
            }

            /**
             * Same one-time switch as getScoreFieldBuilder, but using ownership bit 0x2 and the
             * scoreStu_ list.
             */
            private RepeatedFieldBuilder<ScoreStuPb, ScoreStuPb.Builder, ScoreStuPbOrBuilder>
            getScoreStuFieldBuilder() {
                if (scoreStuBuilder_ == null) {
                    scoreStuBuilder_ = new RepeatedFieldBuilder<ScoreStuPb, ScoreStuPb.Builder, ScoreStuPbOrBuilder>(
                            scoreStu_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    scoreStu_ = null;
                }
                return scoreStuBuilder_;
            }
        }

        static {
            // The noInit constructor leaves the lists null, and initFields then sets them empty,
            // so the default instance reports two empty lists.
            defaultInstance = new ScoreListPb(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Each optional field pairs hasX with getX; when hasX is false, getX returns 0 or the empty
     * string, so only hasX tells an unset field from an explicit zero.
     */
    public interface ScorePbOrBuilder extends MessageOrBuilder {

        boolean hasId();

        long getId();

        boolean hasSchoolId();

        long getSchoolId();

        boolean hasSubjectId();

        long getSubjectId();

        boolean hasExamName();

        String getExamName();

        ByteString
        getExamNameBytes();

        boolean hasStudentId();

        long getStudentId();

        boolean hasScore();

        int getScore();

        boolean hasModifiedDate();

        long getModifiedDate();

        boolean hasDataStatus();

        int getDataStatus();
    }

    /**
     * Immutable record of eight optional fields whose presence bits in bitField0_ run from 0x01
     * for id through 0x80 for dataStatus, in field-number order.
     */
    public static final class ScorePb extends
            GeneratedMessage implements ScorePbOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Values and presence bits are assigned by buildPartial after this constructor returns.
         */
        private ScorePb(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; initFields supplies the field defaults afterwards.
         */
        private ScorePb(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final ScorePb defaultInstance;

        public static ScorePb getDefaultInstance() {
            return defaultInstance;
        }

        public ScorePb getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until end of input; when a field number appears more than once, the last
         * value read wins.
         */
        private ScorePb(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Gives every field its default before reading, so absent fields read as 0 or the
            // empty string.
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
                        // Tag 8 is (1 << 3) | 0, that is, field 1 as a varint, read into a 64-bit
                        // long.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2 as a varint; the presence bit is set before reading
                        // the value.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            schoolId_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3 as a varint.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            subjectId_ = input.readInt64();
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2, a length-delimited field; the raw bytes are kept
                        // and decoded only when getExamName is called, so bytes that are not valid
                        // UTF-8 do not fail the parse.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            examName_ = bs;
                            break;
                        }
                        // Tag 40 is field 5 as a varint, read into a 64-bit long.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            studentId_ = input.readInt64();
                            break;
                        }
                        // Tag 48 is (6 << 3) | 0; this score is read as a 32-bit int, unlike the
                        // 64-bit score in ScoreStuPb.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            score_ = input.readInt32();
                            break;
                        }
                        // Tag 56 is field 7 as a varint, read into a long.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            modifiedDate_ = input.readInt64();
                            break;
                        }
                        // Tag 64 is field 8 as a varint, read into an int.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            dataStatus_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message, with the fields read so far and their bits,
                // to the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block freezes unknown fields on both success and failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ScorePb.class, ScorePb.Builder.class);
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload for this type goes through this parser,
         * which builds a ScorePb with the parsing constructor.
         */
        public static Parser<ScorePb> PARSER =
                new AbstractParser<ScorePb>() {
                    public ScorePb parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ScorePb(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ScorePb> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask shared by every hasX method below; only the parse constructor and
         * buildPartial set it.
         */
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        
        public long getId() {
            return id_;
        }

        public static final int SCHOOLID_FIELD_NUMBER = 2;
        private long schoolId_;

        
        public boolean hasSchoolId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        
        public long getSchoolId() {
            return schoolId_;
        }

        public static final int SUBJECTID_FIELD_NUMBER = 3;
        private long subjectId_;

        
        public boolean hasSubjectId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        
        public long getSubjectId() {
            return subjectId_;
        }

        public static final int EXAMNAME_FIELD_NUMBER = 4;
        /**
         * Holds either a String or a ByteString, and the two getters swap between these forms as
         * they are called.
         */
        private Object examName_;

        
        public boolean hasExamName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        
        /**
         * For stored bytes spelling Math, the first call decodes and caches the String, and later
         * calls return it directly; bytes that are not valid UTF-8 are decoded with replacement
         * characters on every call and never cached, so the original bytes are kept.
         */
        public String getExamName() {
            Object ref = examName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    examName_ = s;
                }
                return s;
            }
        }

        
        /**
         * Encodes and caches the bytes, so writeTo and getSerializedSize reuse one ByteString; a
         * later getExamName then decodes again.
         */
        public ByteString
        getExamNameBytes() {
            Object ref = examName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                examName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int STUDENTID_FIELD_NUMBER = 5;
        private long studentId_;

        
        public boolean hasStudentId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        
        public long getStudentId() {
            return studentId_;
        }

        /**
         * Field 6 of this message, not to be confused with ScoreListPb.SCORE_FIELD_NUMBER, which
         * is 1.
         */
        public static final int SCORE_FIELD_NUMBER = 6;
        private int score_;

        
        public boolean hasScore() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        
        public int getScore() {
            return score_;
        }

        public static final int MODIFIEDDATE_FIELD_NUMBER = 7;
        private long modifiedDate_;

        
        public boolean hasModifiedDate() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        
        public long getModifiedDate() {
            return modifiedDate_;
        }

        public static final int DATASTATUS_FIELD_NUMBER = 8;
        private int dataStatus_;

        
        public boolean hasDataStatus() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        
        public int getDataStatus() {
            return dataStatus_;
        }

        /**
         * Defaults: 0 for each number and the empty string for examName_; these are what getX
         * returns when hasX is false.
         */
        private void initFields() {
            id_ = 0L;
            schoolId_ = 0L;
            subjectId_ = 0L;
            examName_ = "";
            studentId_ = 0L;
            score_ = 0;
            modifiedDate_ = 0L;
            dataStatus_ = 0;
        }

        /**
         * Never set to 0, since this message has no required fields.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose bit is set, in field-number order; a field explicitly set to 0
         * is still written because presence is judged by the bit, not the value.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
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
                output.writeBytes(4, getExamNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, studentId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, score_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, modifiedDate_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, dataStatus_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Adds tag plus value size for each present field: a score of 90 costs 2 bytes, 300 costs
         * 3, and a negative score costs 11, because negative int32 values are sign-extended to a
         * 10-byte varint.
         */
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
            // getExamNameBytes may replace the cached String with its encoded bytes, so computing
            // the size changes the stored form but not the value.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getExamNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, studentId_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt32Size(6, score_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(7, modifiedDate_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt32Size(8, dataStatus_);
            }
            // Unknown fields are counted last, matching the order writeTo uses.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization writes the replacement object supplied by the base class.
         */
        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The buffer must hold one complete message; anything malformed throws
         * InvalidProtocolBufferException.
         */
        public static ScorePb parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScorePb parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScorePb parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScorePb parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScorePb parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ScorePb parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix, as written by a delimited write, and returns null when
         * the stream is already at its end.
         */
        public static ScorePb parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ScorePb parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ScorePb parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ScorePb parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the prototype's set fields only; unset fields keep the builder defaults.
         */
        public static Builder newBuilder(ScorePb prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used when a ScorePb is edited as an element of a parent builder, such as
         * ScoreListPb.Builder's score list, so edits notify that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        
        /**
         * Mutable counterpart of ScorePb with the same bit layout, so buildPartial can copy
         * presence bit for bit.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements ScorePbOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ScorePb.class, ScorePb.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The flag check has an empty body because this message has no nested message fields
             * that could need field builders.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value to its default and clears every presence bit; the base class
             * clears unknown fields.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                schoolId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                subjectId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                examName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                studentId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                score_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                modifiedDate_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                dataStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * Snapshots through buildPartial and merges it into a new builder; only set fields
             * carry over.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_descriptor;
            }

            public ScorePb getDefaultInstanceForType() {
                return ScorePb.getDefaultInstance();
            }

            /**
             * isInitialized on the result always returns true, so this never throws for ScorePb.
             */
            public ScorePb build() {
                ScorePb result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value but only the set bits: a builder with only setScore(90) gives a
             * message where hasScore is true and every other hasX is false.
             */
            public ScorePb buildPartial() {
                ScorePb result = new ScorePb(this);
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
                // Copied in whatever form it is held, String or ByteString, without conversion.
                result.examName_ = examName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.studentId_ = studentId_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.score_ = score_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.modifiedDate_ = modifiedDate_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.dataStatus_ = dataStatus_;
                // Presence bits are assigned in one step after all values are copied.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A ScorePb goes to the typed merge; other message types use the base class's
             * descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ScorePb) {
                    return mergeFrom((ScorePb) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields set in other overwrite this builder: if this holds id 5 and other has no
             * id but has score 80, the result keeps id 5 and takes score 80.
             */
            public Builder mergeFrom(ScorePb other) {
                if (other == ScorePb.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasSchoolId()) {
                    setSchoolId(other.getSchoolId());
                }
                if (other.hasSubjectId()) {
                    setSubjectId(other.getSubjectId());
                }
                // Copies the stored object directly instead of calling setExamName, which avoids a
                // decode and the null check, since other's value is never null.
                if (other.hasExamName()) {
                    bitField0_ |= 0x00000008;
                    examName_ = other.examName_;
                    onChanged();
                }
                if (other.hasStudentId()) {
                    setStudentId(other.getStudentId());
                }
                if (other.hasScore()) {
                    setScore(other.getScore());
                }
                if (other.hasModifiedDate()) {
                    setModifiedDate(other.getModifiedDate());
                }
                if (other.hasDataStatus()) {
                    setDataStatus(other.getDataStatus());
                }
                // Unknown fields are merged after the known fields.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Always true, since no field of ScorePb is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a full parse; on failure the fields read before the error are still merged in
             * the finally block, and then the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ScorePb parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ScorePb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message's bitField0_: 0x01 for id through 0x80 for
             * dataStatus.
             */
            private int bitField0_;

            private long id_;

            
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            
            public long getId() {
                return id_;
            }

            
            /**
             * Marks the field present even when the value is 0, so writeTo still emits it.
             */
            public Builder setId(long value) {
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            
            /**
             * Clears the presence bit and restores 0, so writeTo omits the field.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                onChanged();
                return this;
            }

            private long schoolId_;

            
            public boolean hasSchoolId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            
            public long getSchoolId() {
                return schoolId_;
            }

            
            /**
             * The value is stored as given; any long is accepted.
             */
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

            private long subjectId_;

            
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

            /**
             * Starts as the empty String; setExamNameBytes or mergeFrom may replace it with a
             * ByteString.
             */
            private Object examName_ = "";

            
            public boolean hasExamName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            
            /**
             * Same lazy decode as the message getter: valid UTF-8 bytes are replaced by their
             * cached String, and invalid bytes are decoded again on each call.
             */
            public String getExamName() {
                Object ref = examName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        examName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            
            /**
             * Caches the encoded form, so buildPartial then hands the message a ByteString.
             */
            public ByteString
            getExamNameBytes() {
                Object ref = examName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    examName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            
            /**
             * A null value throws NullPointerException before the presence bit is set, so a failed
             * call changes nothing.
             */
            public Builder setExamName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                examName_ = value;
                onChanged();
                return this;
            }

            
            /**
             * Restores the default instance's value, the empty string set by initFields, and
             * clears the bit.
             */
            public Builder clearExamName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                examName_ = getDefaultInstance().getExamName();
                onChanged();
                return this;
            }

            
            /**
             * The bytes are not checked for valid UTF-8; they are written back unchanged, while
             * getExamName decodes them with replacement characters.
             */
            public Builder setExamNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                examName_ = value;
                onChanged();
                return this;
            }

            private long studentId_;

            
            public boolean hasStudentId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            
            public long getStudentId() {
                return studentId_;
            }

            
            /**
             * Marks field 5 present, even when the value is 0.
             */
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

            private int score_;

            
            public boolean hasScore() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            
            public int getScore() {
                return score_;
            }

            
            /**
             * Takes an int; a value copied from ScoreStuPb.getScore, which is a long, needs an
             * explicit narrowing cast.
             */
            public Builder setScore(int value) {
                bitField0_ |= 0x00000020;
                score_ = value;
                onChanged();
                return this;
            }

            
            /**
             * Clears bit 0x20 and restores 0.
             */
            public Builder clearScore() {
                bitField0_ = (bitField0_ & ~0x00000020);
                score_ = 0;
                onChanged();
                return this;
            }

            private long modifiedDate_;

            
            public boolean hasModifiedDate() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            
            public long getModifiedDate() {
                return modifiedDate_;
            }

            
            /**
             * Stores the long as given and sets bit 0x40.
             */
            public Builder setModifiedDate(long value) {
                bitField0_ |= 0x00000040;
                modifiedDate_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearModifiedDate() {
                bitField0_ = (bitField0_ & ~0x00000040);
                modifiedDate_ = 0L;
                onChanged();
                return this;
            }

            private int dataStatus_;

            
            public boolean hasDataStatus() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            
            public int getDataStatus() {
                return dataStatus_;
            }

            
            /**
             * Stores the int as given and sets bit 0x80.
             */
            public Builder setDataStatus(int value) {
                bitField0_ |= 0x00000080;
                dataStatus_ = value;
                onChanged();
                return this;
            }

            
            /**
             * Clears bit 0x80; getDataStatus then returns 0.
             */
            public Builder clearDataStatus() {
                bitField0_ = (bitField0_ & ~0x00000080);
                dataStatus_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // Gives the shared default instance its field defaults and no presence bits, so every
            // hasX on it returns false.
            defaultInstance = new ScorePb(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read view shared by ScoreStuPb and its builder; here getScore returns a long, unlike
     * ScorePbOrBuilder.
     */
    public interface ScoreStuPbOrBuilder extends MessageOrBuilder {

        boolean hasScoreId();

        long getScoreId();

        boolean hasStudentId();

        long getStudentId();

        boolean hasScore();

        long getScore();

        boolean hasStudentName();

        String getStudentName();

        ByteString
        getStudentNameBytes();

        boolean hasClassId();

        long getClassId();
    }

    /**
     * Immutable record of five optional fields, with presence bits from 0x01 for scoreId through
     * 0x10 for classId.
     */
    public static final class ScoreStuPb extends
            GeneratedMessage implements ScoreStuPbOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Values and bits are assigned afterwards by buildPartial.
         */
        private ScoreStuPb(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ScoreStuPb(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final ScoreStuPb defaultInstance;

        public static ScoreStuPb getDefaultInstance() {
            return defaultInstance;
        }

        public ScoreStuPb getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input or an end-group tag; a repeated field number keeps its
         * last value.
         */
        private ScoreStuPb(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first so that fields absent from the input read as 0 or the empty
            // string.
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
                        // Tag 8 is field 1 as a varint, read as a long.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            scoreId_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2 as a varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            studentId_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0; this score is read as a 64-bit value, so values
                        // beyond the int range are kept whole here.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            score_ = input.readInt64();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited; the raw bytes are stored and
                        // decoding waits until getStudentName.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            studentName_ = bs;
                            break;
                        }
                        // Tag 40 is field 5 as a varint.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            classId_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The exception carries this partly filled message for recovery by the caller.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether or not parsing failed, so unknown fields are always frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ScoreStuPb.class, ScoreStuPb.Builder.class);
        }

        /**
         * All static parse methods of this type go through this parser instance.
         */
        public static Parser<ScoreStuPb> PARSER =
                new AbstractParser<ScoreStuPb>() {
                    public ScoreStuPb parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ScoreStuPb(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ScoreStuPb> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask read by the hasX methods and by writeTo and getSerializedSize.
         */
        private int bitField0_;
        public static final int SCOREID_FIELD_NUMBER = 1;
        private long scoreId_;

        
        public boolean hasScoreId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        
        public long getScoreId() {
            return scoreId_;
        }

        public static final int STUDENTID_FIELD_NUMBER = 2;
        private long studentId_;

        
        public boolean hasStudentId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        
        public long getStudentId() {
            return studentId_;
        }

        public static final int SCORE_FIELD_NUMBER = 3;
        private long score_;

        
        public boolean hasScore() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        
        public long getScore() {
            return score_;
        }

        public static final int STUDENTNAME_FIELD_NUMBER = 4;
        /**
         * Holds a String or a ByteString; the two getters below switch it between these forms.
         */
        private Object studentName_;

        
        public boolean hasStudentName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        
        /**
         * Decodes stored bytes on first use and caches the String only when the bytes are valid
         * UTF-8; otherwise it returns a decoded copy with replacement characters and keeps the
         * bytes.
         */
        public String getStudentName() {
            Object ref = studentName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    studentName_ = s;
                }
                return s;
            }
        }

        
        /**
         * Encodes a cached String once and keeps the bytes, which writeTo and getSerializedSize
         * then reuse.
         */
        public ByteString
        getStudentNameBytes() {
            Object ref = studentName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                studentName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CLASSID_FIELD_NUMBER = 5;
        private long classId_;

        
        public boolean hasClassId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        
        public long getClassId() {
            return classId_;
        }

        /**
         * Defaults are 0 for the four numbers and the empty string for the name.
         */
        private void initFields() {
            scoreId_ = 0L;
            studentId_ = 0L;
            score_ = 0L;
            studentName_ = "";
            classId_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only fields with a set bit are written, in field-number order, followed by unknown
         * fields; getSerializedSize runs first to fill the cache.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, scoreId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, studentId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, score_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getStudentNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, classId_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Int64 fields cost the same as int32 for non-negative values: a score of 300 takes 1 tag
         * byte plus 2 value bytes, 3 in all, while any negative value takes 1 plus 10.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, scoreId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, studentId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, score_);
            }
            // Uses the encoded name bytes, which getStudentNameBytes may cache in place of the
            // String.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getStudentNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt64Size(5, classId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization uses the replacement object supplied by the base class.
         */
        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ScoreStuPb parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScoreStuPb parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScoreStuPb parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ScoreStuPb parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ScoreStuPb parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ScoreStuPb parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message, and returns null if the stream is already at its end.
         */
        public static ScoreStuPb parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ScoreStuPb parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ScoreStuPb parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ScoreStuPb parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the prototype's set fields into a fresh builder.
         */
        public static Builder newBuilder(ScoreStuPb prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        
        /**
         * Mutable counterpart with the same five-bit presence layout as the message.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements ScoreStuPbOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ScoreStuPb.class, ScoreStuPb.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty check, since ScoreStuPb has no nested message fields.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores each default and clears each presence bit; the base class clears unknown
             * fields.
             */
            public Builder clear() {
                super.clear();
                scoreId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                studentId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                score_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                studentName_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                classId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_descriptor;
            }

            public ScoreStuPb getDefaultInstanceForType() {
                return ScoreStuPb.getDefaultInstance();
            }

            /**
             * Never throws, because ScoreStuPb.isInitialized always returns true.
             */
            public ScoreStuPb build() {
                ScoreStuPb result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all five values but only the bits that are set, so unset fields stay absent
             * in the message even though their values are copied.
             */
            public ScoreStuPb buildPartial() {
                ScoreStuPb result = new ScoreStuPb(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.scoreId_ = scoreId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.studentId_ = studentId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.score_ = score_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // The name is passed in its current form, String or ByteString, without
                // conversion.
                result.studentName_ = studentName_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.classId_ = classId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ScoreStuPb) {
                    return mergeFrom((ScoreStuPb) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only fields that other has set; fields other lacks keep this builder's
             * values.
             */
            public Builder mergeFrom(ScoreStuPb other) {
                if (other == ScoreStuPb.getDefaultInstance()) return this;
                if (other.hasScoreId()) {
                    setScoreId(other.getScoreId());
                }
                if (other.hasStudentId()) {
                    setStudentId(other.getStudentId());
                }
                if (other.hasScore()) {
                    setScore(other.getScore());
                }
                // Takes other's stored object as is, skipping setStudentName's conversion and null
                // check.
                if (other.hasStudentName()) {
                    bitField0_ |= 0x00000008;
                    studentName_ = other.studentName_;
                    onChanged();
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

            /**
             * On a parse error the partial message is merged in the finally block before the
             * exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ScoreStuPb parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ScoreStuPb) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x01 scoreId, 0x02 studentId, 0x04 score, 0x08 studentName, 0x10 classId.
             */
            private int bitField0_;

            private long scoreId_;

            
            public boolean hasScoreId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            
            public long getScoreId() {
                return scoreId_;
            }

            
            public Builder setScoreId(long value) {
                bitField0_ |= 0x00000001;
                scoreId_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearScoreId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                scoreId_ = 0L;
                onChanged();
                return this;
            }

            private long studentId_;

            
            public boolean hasStudentId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            
            public long getStudentId() {
                return studentId_;
            }

            
            public Builder setStudentId(long value) {
                bitField0_ |= 0x00000002;
                studentId_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearStudentId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                studentId_ = 0L;
                onChanged();
                return this;
            }

            private long score_;

            
            public boolean hasScore() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            
            public long getScore() {
                return score_;
            }

            
            /**
             * Accepts the full long range, unlike ScorePb.Builder.setScore.
             */
            public Builder setScore(long value) {
                bitField0_ |= 0x00000004;
                score_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearScore() {
                bitField0_ = (bitField0_ & ~0x00000004);
                score_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String, matching the message default.
             */
            private Object studentName_ = "";

            
            public boolean hasStudentName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            
            /**
             * Bytes that are valid UTF-8 become a cached String; invalid bytes are decoded again
             * on each call and left stored as bytes.
             */
            public String getStudentName() {
                Object ref = studentName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        studentName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            
            public ByteString
            getStudentNameBytes() {
                Object ref = studentName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    studentName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            
            /**
             * A null name throws NullPointerException before any state changes.
             */
            public Builder setStudentName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                studentName_ = value;
                onChanged();
                return this;
            }

            
            /**
             * Restores the default instance's empty name and clears bit 0x08.
             */
            public Builder clearStudentName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                studentName_ = getDefaultInstance().getStudentName();
                onChanged();
                return this;
            }

            
            /**
             * Stores the bytes without a UTF-8 check; they are written back unchanged on
             * serialization.
             */
            public Builder setStudentNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                studentName_ = value;
                onChanged();
                return this;
            }

            private long classId_;

            
            public boolean hasClassId() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            
            public long getClassId() {
                return classId_;
            }

            
            /**
             * Sets bit 0x10 even for 0, so the field is written.
             */
            public Builder setClassId(long value) {
                bitField0_ |= 0x00000010;
                classId_ = value;
                onChanged();
                return this;
            }

            
            public Builder clearClassId() {
                bitField0_ = (bitField0_ & ~0x00000010);
                classId_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            // The default instance gets its field defaults and no presence bits.
            defaultInstance = new ScoreStuPb(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Assigned once in the static block below; each nested class's getDescriptor and
     * internalGetFieldAccessorTable read these fields.
     */
    private static final Descriptors.Descriptor
            internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_descriptor;
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner stores while the static block runs.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor held as escaped string pieces; its message and field layout
        // must stay in step with the field numbers, tags and accessor names used by the classes
        // above.
        String[] descriptorData = {
                "\n\016fscScore.proto\022\036com.dalbevik.elos.fsc.pro" +
                        "tobuf\"\203\001\n\013ScoreListPb\0226\n\005score\030\001 \003(\0132'.co" +
                        "m.dalbevik.elos.fsc.protobuf.ScorePb\022<\n\010sco" +
                        "reStu\030\002 \003(\0132*.com.dalbevik.elos.fsc.protobu" +
                        "f.ScoreStuPb\"\230\001\n\007ScorePb\022\n\n\002id\030\001 \001(\003\022\020\n" +
                        "\010schoolId\030\002 \001(\003\022\021\n\tsubjectId\030\003 \001(\003\022\020\n\010ex" +
                        "amName\030\004 \001(\t\022\021\n\tstudentId\030\005 \001(\003\022\r\n\005score" +
                        "\030\006 \001(\005\022\024\n\014modifiedDate\030\007 \001(\003\022\022\n\ndataStat" +
                        "us\030\010 \001(\005\"e\n\nScoreStuPb\022\017\n\007scoreId\030\001 \001(\003\022" +
                        "\021\n\tstudentId\030\002 \001(\003\022\r\n\005score\030\003 \001(\003\022\023\n\013stud" +
                        "entName\030\004 \001(\t\022\017\n\007classId\030\005 \001(\003B-\n\033com.ji" +
                        "azi.elos.fsc.protobufB\016FscScoreProtos"
        };
        // Receives the built root descriptor and stores it in descriptor; returning null means no
        // extension registry is supplied back.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor with no dependency files; once this returns, descriptor is
        // set and getDescriptor below returns it.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types come back in declaration order, so indexes 0, 1 and 2 must stay aligned
        // with ScoreListPb, ScorePb and ScoreStuPb.
        internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case field names, one per field in field-number order; the table resolves them
        // against methods such as getScoreList and getScoreStuCount when first used.
        internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_dalbevik_elos_fsc_protobuf_ScoreListPb_descriptor,
                new String[]{"Score", "ScoreStu",});
        internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Eight names matching ScorePb's eight fields in field-number order, from Id through
        // DataStatus.
        internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_dalbevik_elos_fsc_protobuf_ScorePb_descriptor,
                new String[]{"Id", "SchoolId", "SubjectId", "ExamName", "StudentId", "Score", "ModifiedDate", "DataStatus",});
        internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Five names matching ScoreStuPb's five fields in field-number order, used to find
        // accessors such as getStudentName and setClassId.
        internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_dalbevik_elos_fsc_protobuf_ScoreStuPb_descriptor,
                new String[]{"ScoreId", "StudentId", "Score", "StudentName", "ClassId",});
    }
}
