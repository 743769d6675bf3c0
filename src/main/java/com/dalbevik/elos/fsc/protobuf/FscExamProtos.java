/*
 * Defines four protocol buffer message types, each with a nested mutable Builder and a read-only
 * interface shared by message and builder. The types are a request with three int64 ids and a
 * repeated list of single-bytes image messages, plus two result messages holding ids, int32
 * scores, a status and string fields. Each message is immutable after construction: a private
 * constructor fills it from a CodedInputStream by looping over tags, and writeTo emits only the
 * fields whose presence bits are set. Builders are the only way to make or change a message, and
 * buildPartial hands their values over. The outer static block builds the file descriptor and the
 * per-message field accessor tables that the base classes use for reflective access.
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

public final class FscExamProtos {
  /**
   * Only a holder for the nested message types and descriptor state, so it is never instantiated.
   */
  private FscExamProtos() {}
  /**
   * Leaves the registry unchanged because the body is empty; callers that register extensions for
   * every proto file can still call it uniformly.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both FscExamReqPb and its Builder, so code can read fields from
   * either without building first. Each hasX reports that field's presence bit, and getX returns 0
   * when the field was never set.
   */
  public interface FscExamReqPbOrBuilder
      extends MessageOrBuilder {

    // optional int64 nodeId = 1;
    boolean hasNodeId();
    long getNodeId();

    // optional int64 examId = 2;
    boolean hasExamId();
    long getExamId();

    // optional int64 studentId = 3;
    boolean hasStudentId();
    long getStudentId();

    // repeated .com.dalbevik.elos.fsc.protobuf.FscExamReqImgPb fscExamReqImgPb = 4;
    java.util.List<FscExamReqImgPb>
        getFscExamReqImgPbList();
    FscExamReqImgPb getFscExamReqImgPb(int index);
    int getFscExamReqImgPbCount();
    java.util.List<? extends FscExamReqImgPbOrBuilder>
        getFscExamReqImgPbOrBuilderList();
    FscExamReqImgPbOrBuilder getFscExamReqImgPbOrBuilder(
        int index);
  }
  /**
   * Immutable request message with three optional int64 ids and a repeated list of FscExamReqImgPb
   * elements. Once constructed by the parser or by Builder.buildPartial, none of its fields change
   * except the memoized size and initialization caches.
   */
  public static final class FscExamReqPb extends
      GeneratedMessage
      implements FscExamReqPbOrBuilder {
    // Use FscExamReqPb.newBuilder() to construct.
    private FscExamReqPb(GeneratedMessage.Builder<?> builder) {
      // The base constructor receives the builder; field values and presence bits are then
      // assigned directly by buildPartial on the new instance.
      super(builder);
      // Unknown fields collected by the builder, for example from merging a parsed message, are
      // carried into the built message so they are written back out unchanged.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance in the static block below; fields keep Java defaults
     * here, so the list is null until initFields runs right after.
     */
    private FscExamReqPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message; mergeFrom compares against it by identity to skip work, and clear
     * methods in the builder read defaults from it.
     */
    private static final FscExamReqPb defaultInstance;
    public static FscExamReqPb getDefaultInstance() {
      return defaultInstance;
    }

    public FscExamReqPb getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream. Each recognised tag sets its presence bit and value,
     * while unrecognised tags are kept as unknown fields. A later occurrence of a scalar tag
     * overwrites the earlier value, whereas each occurrence of field 4 appends another element.
     */
    private FscExamReqPb(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run first so absent scalars read as 0 and the list is the immutable empty list rather
      // than null; getFscExamReqImgPbCount would otherwise fail when no field 4 arrives.
      initFields();
      // Local flag: bit 0x8 is set once the shared empty list has been swapped for a private
      // ArrayList; it is kept apart from bitField0_, which only records scalar presence.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type; readTag
          // returns 0 when the input is exhausted, which the case 0 branch treats as the end of
          // the message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown tags go into the unknown field set, so data from a newer schema survives a
            // parse and re-serialize; parseUnknownField returns false on an end-group tag, which
            // also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 = 8. The presence bit is set even
            // when the value read is 0, so hasNodeId distinguishes an explicit 0 from an absent
            // field.
            case 8: {
              bitField0_ |= 0x00000001;
              nodeId_ = input.readInt64();
              break;
            }
            // Tag 16 is field 2, 2 << 3 with wire type 0, stored in examId_ under presence bit
            // 0x2.
            case 16: {
              bitField0_ |= 0x00000002;
              examId_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3, 3 << 3 with wire type 0, stored in studentId_ under presence bit
            // 0x4.
            case 24: {
              bitField0_ |= 0x00000004;
              studentId_ = input.readInt64();
              break;
            }
            // Tag 34 is field 4 with wire type 2 (length-delimited): 4 << 3 = 32, plus 2. The
            // first element replaces the shared empty list with a new ArrayList and marks that in
            // the local flag, so later elements are appended to the same list.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                fscExamReqImgPb_ = new java.util.ArrayList<FscExamReqImgPb>();
                mutable_bitField0_ |= 0x00000008;
              }
              // Each element is parsed by FscExamReqImgPb.PARSER over a length-limited slice of
              // the stream, so reading stops at the element's declared length.
              fscExamReqImgPb_.add(input.readMessage(FscExamReqImgPb.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled instance lets Builder.mergeFrom recover the fields read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as InvalidProtocolBufferException carrying the same
        // partial message, so callers only handle one exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs after success and failure alike. The ArrayList is wrapped unmodifiable only if it
        // was created; otherwise the list is still the already immutable empty list from
        // initFields.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          fscExamReqImgPb_ = java.util.Collections.unmodifiableList(fscExamReqImgPb_);
        }
        // Builds the unknown fields seen so far into an immutable set, which is why the final
        // unknownFields field can be assigned in finally.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Looks up the descriptor stored by the outer class's static block; touching it loads that
     * class and builds the descriptors on first use.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_descriptor;
    }

    /**
     * The accessor table is created in the outer static block, but its method lookups are bound
     * here on first call with the message and builder classes.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscExamReqPb.class, Builder.class);
    }

    /**
     * Each parseFrom and parseDelimitedFrom variant inherited from AbstractParser ends in
     * parsePartialFrom, which simply runs the parsing constructor; the inherited variants then
     * check isInitialized, which is always true for this type.
     */
    public static Parser<FscExamReqPb> PARSER =
        new AbstractParser<FscExamReqPb>() {
      public FscExamReqPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FscExamReqPb(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<FscExamReqPb> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the scalars: 0x1 nodeId, 0x2 examId, 0x4 studentId. The repeated field has
     * no presence bit in the message; an empty list means nothing was sent.
     */
    private int bitField0_;
    // optional int64 nodeId = 1;
    public static final int NODEID_FIELD_NUMBER = 1;
    private long nodeId_;
    public boolean hasNodeId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when the field is absent, since initFields set it and no tag overwrote it; use
     * hasNodeId to tell absent from an explicit 0.
     */
    public long getNodeId() {
      return nodeId_;
    }

    // optional int64 examId = 2;
    public static final int EXAMID_FIELD_NUMBER = 2;
    private long examId_;
    public boolean hasExamId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getExamId() {
      return examId_;
    }

    // optional int64 studentId = 3;
    public static final int STUDENTID_FIELD_NUMBER = 3;
    private long studentId_;
    public boolean hasStudentId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getStudentId() {
      return studentId_;
    }

    // repeated .com.dalbevik.elos.fsc.protobuf.FscExamReqImgPb fscExamReqImgPb = 4;
    public static final int FSCEXAMREQIMGPB_FIELD_NUMBER = 4;
    private java.util.List<FscExamReqImgPb> fscExamReqImgPb_;
    /**
     * Returns the stored list itself without a copy; it is the immutable empty list, a list
     * wrapped unmodifiable by the parser or buildPartial, or the list built by the field builder.
     */
    public java.util.List<FscExamReqImgPb> getFscExamReqImgPbList() {
      return fscExamReqImgPb_;
    }
    public java.util.List<? extends FscExamReqImgPbOrBuilder>
        getFscExamReqImgPbOrBuilderList() {
      return fscExamReqImgPb_;
    }
    /**
     * Counts elements in the stored list; never null because initFields or the builder always
     * assigns a list.
     */
    public int getFscExamReqImgPbCount() {
      return fscExamReqImgPb_.size();
    }
    public FscExamReqImgPb getFscExamReqImgPb(int index) {
      return fscExamReqImgPb_.get(index);
    }
    public FscExamReqImgPbOrBuilder getFscExamReqImgPbOrBuilder(
        int index) {
      return fscExamReqImgPb_.get(index);
    }

    /**
     * Sets each field to its proto default; called by the parsing constructor and by the static
     * block for the default instance, never by the builder path.
     */
    private void initFields() {
      nodeId_ = 0L;
      examId_ = 0L;
      studentId_ = 0L;
      fscExamReqImgPb_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 not computed, 1 true, 0 false. With no required fields, the
     * first call stores 1 and every later call returns true from the cache.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present scalars in field number order, then every list element as a length-delimited
     * field 4, then unknown fields. getSerializedSize runs first so this message's size and its
     * elements' sizes are computed and cached before the length prefixes are written.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, nodeId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, examId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, studentId_);
      }
      // Elements are written even if the list is empty-by-default fields inside them; an empty
      // element still produces a tag and a zero length.
      for (int i = 0; i < fscExamReqImgPb_.size(); i++) {
        output.writeMessage(4, fscExamReqImgPb_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; caching is valid because fields never change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: nodeId set to 5 costs computeInt64Size(1, 5) = 1 tag byte + 1 varint byte = 2
      // bytes; a negative int64 such as -1 is a 10-byte varint, so 11 bytes in all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, nodeId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, examId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, studentId_);
      }
      // Each element adds its tag byte, the varint of its length and its own serialized size; an
      // element holding 300 image bytes costs 1 + 2 + 303 = 306 bytes here.
      for (int i = 0; i < fscExamReqImgPb_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, fscExamReqImgPb_.get(i));
      }
      // Unknown fields are counted as well, because writeTo writes them after the known fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization uses whatever replacement object the base class returns, so the message
     * is serialized through that form rather than field by field.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All static parse helpers delegate to PARSER; the byte array and ByteString forms throw
     * InvalidProtocolBufferException on malformed data, while the stream forms can also throw
     * IOException.
     */
    public static FscExamReqPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscExamReqPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscExamReqPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscExamReqPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscExamReqPb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscExamReqPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream; the plain InputStream form instead reads to the
     * end of the stream.
     */
    public static FscExamReqPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscExamReqPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscExamReqPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscExamReqPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder starts from defaults; newBuilder(prototype) and toBuilder copy an existing
     * message by merging it into a fresh builder, so only its present fields and non-empty list
     * are carried over.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FscExamReqPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is a field of another message's builder; the parent is notified
     * through onChanged whenever this builder changes.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of FscExamReqPb holding its own field copies and presence bits. Here bit
     * 0x8 is not a presence bit: it means fscExamReqImgPb_ is a private ArrayList the builder may
     * change in place, while a cleared bit means the list may be shared and must be copied before
     * any change.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FscExamReqPbOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscExamReqPb.class, Builder.class);
      }

      // Construct using com.dalbevik.elos.fsc.protobuf.FscExamProtos.FscExamReqPb.newBuilder()
      private Builder() {
        // Whether the nested field builder exists affects every list method, so construction only
        // decides this once via the base class flag.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the base flag alwaysUseFieldBuilders is set, the repeated field builder is created
       * eagerly; otherwise it stays null until a method such as getFscExamReqImgPbBuilder needs
       * it.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getFscExamReqImgPbFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every scalar to 0 and clears its bit. The list is reset by swapping in the empty
       * list when no field builder exists, or by clearing the field builder, which keeps owning
       * the list from then on.
       */
      public Builder clear() {
        super.clear();
        nodeId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        examId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        studentId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (fscExamReqImgPbBuilder_ == null) {
          fscExamReqImgPb_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          fscExamReqImgPbBuilder_.clear();
        }
        return this;
      }

      /**
       * Snapshots the current state through buildPartial and merges it into a new builder; because
       * buildPartial drops the list ownership bit, the next list change on this builder copies
       * instead of affecting the clone.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_descriptor;
      }

      public FscExamReqPb getDefaultInstanceForType() {
        return FscExamReqPb.getDefaultInstance();
      }

      /**
       * Calls buildPartial and then checks isInitialized; with no required fields the check always
       * passes, so build never throws the uninitialized exception for this type.
       */
      public FscExamReqPb build() {
        FscExamReqPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message from this builder and copies all three scalar values whether set or
       * not; an unset value is still 0 because clear and the field initializers keep it so.
       * to_bitField0_ takes only the presence bits, never the list ownership bit.
       */
      public FscExamReqPb buildPartial() {
        FscExamReqPb result = new FscExamReqPb(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.nodeId_ = nodeId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.examId_ = examId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.studentId_ = studentId_;
        if (fscExamReqImgPbBuilder_ == null) {
          // If the builder owns a mutable list, it is wrapped unmodifiable and ownership is
          // dropped, because the same list is now shared with the built message; a later add on
          // this builder then copies it first.
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            fscExamReqImgPb_ = java.util.Collections.unmodifiableList(fscExamReqImgPb_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.fscExamReqImgPb_ = fscExamReqImgPb_;
        } else {
          // With a field builder in use, the element list comes from the field builder's build
          // result instead of fscExamReqImgPb_, which is null in that state.
          result.fscExamReqImgPb_ = fscExamReqImgPbBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path for FscExamReqPb; any other Message is merged by the base class
       * through descriptors and reflection.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FscExamReqPb) {
          return mergeFrom((FscExamReqPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only fields present in other, so an absent field in other never overwrites a value
       * here; list elements from other are appended after the existing ones. Merging the default
       * instance is skipped by an identity check since it carries nothing.
       */
      public Builder mergeFrom(FscExamReqPb other) {
        if (other == FscExamReqPb.getDefaultInstance()) return this;
        if (other.hasNodeId()) {
          setNodeId(other.getNodeId());
        }
        if (other.hasExamId()) {
          setExamId(other.getExamId());
        }
        if (other.hasStudentId()) {
          setStudentId(other.getStudentId());
        }
        if (fscExamReqImgPbBuilder_ == null) {
          if (!other.fscExamReqImgPb_.isEmpty()) {
            // When this list is empty, other's immutable list is adopted without copying and
            // ownership is cleared. Example: other has 2 images and this has none, so the list
            // becomes other's list; a later add copies it into a new ArrayList and then holds 3
            // elements.
            if (fscExamReqImgPb_.isEmpty()) {
              fscExamReqImgPb_ = other.fscExamReqImgPb_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              // When both lists have elements, this builder's list is made private first and then
              // other's elements are appended, leaving other's list untouched.
              ensureFscExamReqImgPbIsMutable();
              fscExamReqImgPb_.addAll(other.fscExamReqImgPb_);
            }
            onChanged();
          }
        } else {
          if (!other.fscExamReqImgPb_.isEmpty()) {
            // If the field builder is empty, it is discarded and other's list is adopted as with
            // the plain list; a field builder is recreated from that list only when the base flag
            // requires one to always exist.
            if (fscExamReqImgPbBuilder_.isEmpty()) {
              fscExamReqImgPbBuilder_.dispose();
              fscExamReqImgPbBuilder_ = null;
              fscExamReqImgPb_ = other.fscExamReqImgPb_;
              bitField0_ = (bitField0_ & ~0x00000008);
              fscExamReqImgPbBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getFscExamReqImgPbFieldBuilder() : null;
            } else {
              // Otherwise the field builder appends all of other's elements, keeping existing
              // nested builders intact.
              fscExamReqImgPbBuilder_.addAllMessages(other.fscExamReqImgPb_);
            }
          }
        }
        // Unknown fields of other are merged into this builder's, so they survive into the next
        // built message.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message with PARSER and merges it in. On a parse error the partial message
       * from the exception is merged in the finally block before the exception propagates, so this
       * builder keeps every field read before the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FscExamReqPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FscExamReqPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits use the same masks as the message for the scalars, plus 0x8 for list
       * ownership as described on the class.
       */
      private int bitField0_;

      // optional int64 nodeId = 1;
      private long nodeId_ ;
      public boolean hasNodeId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getNodeId() {
        return nodeId_;
      }
      /**
       * Sets the value and its presence bit; onChanged tells a parent builder, if one exists, that
       * this nested builder changed.
       */
      public Builder setNodeId(long value) {
        bitField0_ |= 0x00000001;
        nodeId_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and resets the value to 0, so buildPartial copies an absent field
       * with value 0.
       */
      public Builder clearNodeId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        nodeId_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 examId = 2;
      private long examId_ ;
      public boolean hasExamId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getExamId() {
        return examId_;
      }
      public Builder setExamId(long value) {
        bitField0_ |= 0x00000002;
        examId_ = value;
        onChanged();
        return this;
      }
      public Builder clearExamId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        examId_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 studentId = 3;
      private long studentId_ ;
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

      // repeated .com.dalbevik.elos.fsc.protobuf.FscExamReqImgPb fscExamReqImgPb = 4;
      private java.util.List<FscExamReqImgPb> fscExamReqImgPb_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: when the list is not owned, a new ArrayList is made with the current
       * elements and ownership is set; when already owned, nothing happens. Every in-place list
       * change in this builder calls it first.
       */
      private void ensureFscExamReqImgPbIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          fscExamReqImgPb_ = new java.util.ArrayList<FscExamReqImgPb>(fscExamReqImgPb_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Null until needed; once created, fscExamReqImgPb_ is set to null and every list method
       * goes through this field builder instead.
       */
      private RepeatedFieldBuilder<
          FscExamReqImgPb, FscExamReqImgPb.Builder, FscExamReqImgPbOrBuilder> fscExamReqImgPbBuilder_;

      /**
       * Returns a read-only view in the plain list state, so callers cannot change the builder's
       * list through the returned value.
       */
      public java.util.List<FscExamReqImgPb> getFscExamReqImgPbList() {
        if (fscExamReqImgPbBuilder_ == null) {
          return java.util.Collections.unmodifiableList(fscExamReqImgPb_);
        } else {
          return fscExamReqImgPbBuilder_.getMessageList();
        }
      }
      public int getFscExamReqImgPbCount() {
        if (fscExamReqImgPbBuilder_ == null) {
          return fscExamReqImgPb_.size();
        } else {
          return fscExamReqImgPbBuilder_.getCount();
        }
      }
      /**
       * Index rules come from the underlying list or field builder; an index outside 0 to count -
       * 1 throws IndexOutOfBoundsException from List.get.
       */
      public FscExamReqImgPb getFscExamReqImgPb(int index) {
        if (fscExamReqImgPbBuilder_ == null) {
          return fscExamReqImgPb_.get(index);
        } else {
          return fscExamReqImgPbBuilder_.getMessage(index);
        }
      }
      /**
       * Rejects null in the plain list state before touching the list, so a failed call leaves the
       * list unchanged; replacement keeps the element count.
       */
      public Builder setFscExamReqImgPb(
          int index, FscExamReqImgPb value) {
        if (fscExamReqImgPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscExamReqImgPbIsMutable();
          fscExamReqImgPb_.set(index, value);
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder's current state into a message and stores that message, so later
       * changes to builderForValue are not seen here.
       */
      public Builder setFscExamReqImgPb(
          int index, FscExamReqImgPb.Builder builderForValue) {
        if (fscExamReqImgPbBuilder_ == null) {
          ensureFscExamReqImgPbIsMutable();
          fscExamReqImgPb_.set(index, builderForValue.build());
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends after the last element; null is rejected before the list is made mutable.
       */
      public Builder addFscExamReqImgPb(FscExamReqImgPb value) {
        if (fscExamReqImgPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscExamReqImgPbIsMutable();
          fscExamReqImgPb_.add(value);
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at the index, shifting later elements right; an index greater than the current
       * count throws from List.add.
       */
      public Builder addFscExamReqImgPb(
          int index, FscExamReqImgPb value) {
        if (fscExamReqImgPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscExamReqImgPbIsMutable();
          fscExamReqImgPb_.add(index, value);
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addFscExamReqImgPb(
          FscExamReqImgPb.Builder builderForValue) {
        if (fscExamReqImgPbBuilder_ == null) {
          ensureFscExamReqImgPbIsMutable();
          fscExamReqImgPb_.add(builderForValue.build());
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addFscExamReqImgPb(
          int index, FscExamReqImgPb.Builder builderForValue) {
        if (fscExamReqImgPbBuilder_ == null) {
          ensureFscExamReqImgPbIsMutable();
          fscExamReqImgPb_.add(index, builderForValue.build());
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list private and then appends every value in iteration order; in the field
       * builder state the field builder takes them all.
       */
      public Builder addAllFscExamReqImgPb(
          Iterable<? extends FscExamReqImgPb> values) {
        if (fscExamReqImgPbBuilder_ == null) {
          ensureFscExamReqImgPbIsMutable();
          AbstractMessageLite.Builder.addAll(values, fscExamReqImgPb_);
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Resets to the shared empty list and drops ownership, so the next add allocates a fresh
       * ArrayList; with a field builder, that builder is emptied instead.
       */
      public Builder clearFscExamReqImgPb() {
        if (fscExamReqImgPbBuilder_ == null) {
          fscExamReqImgPb_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one element, shifting later ones left; like the other edits it copies a shared
       * list first, so a previously built message keeps its elements.
       */
      public Builder removeFscExamReqImgPb(int index) {
        if (fscExamReqImgPbBuilder_ == null) {
          ensureFscExamReqImgPbIsMutable();
          fscExamReqImgPb_.remove(index);
          onChanged();
        } else {
          fscExamReqImgPbBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Forces the field builder into existence and returns a live builder for the element; edits
       * through it appear in the next built message.
       */
      public FscExamReqImgPb.Builder getFscExamReqImgPbBuilder(
          int index) {
        return getFscExamReqImgPbFieldBuilder().getBuilder(index);
      }
      /**
       * Returns the stored message in the plain list state, or in the field builder state whatever
       * the field builder holds for that index, which may be a live nested builder.
       */
      public FscExamReqImgPbOrBuilder getFscExamReqImgPbOrBuilder(
          int index) {
        if (fscExamReqImgPbBuilder_ == null) {
          return fscExamReqImgPb_.get(index);  } else {
          return fscExamReqImgPbBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends FscExamReqImgPbOrBuilder>
           getFscExamReqImgPbOrBuilderList() {
        if (fscExamReqImgPbBuilder_ != null) {
          return fscExamReqImgPbBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(fscExamReqImgPb_);
        }
      }
      /**
       * Appends a new default element and returns its nested builder, so a caller can fill the
       * element in place without building it separately.
       */
      public FscExamReqImgPb.Builder addFscExamReqImgPbBuilder() {
        return getFscExamReqImgPbFieldBuilder().addBuilder(
            FscExamReqImgPb.getDefaultInstance());
      }
      /**
       * Inserts a default element at the index and returns its nested builder; elements at and
       * after the index move one place right.
       */
      public FscExamReqImgPb.Builder addFscExamReqImgPbBuilder(
          int index) {
        return getFscExamReqImgPbFieldBuilder().addBuilder(
            index, FscExamReqImgPb.getDefaultInstance());
      }
      public java.util.List<FscExamReqImgPb.Builder>
           getFscExamReqImgPbBuilderList() {
        return getFscExamReqImgPbFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use, handing it the current list, whether the builder
       * owns it, the parent to notify and the builder's clean state. The list field is then nulled
       * so the elements are stored in exactly one place.
       */
      private RepeatedFieldBuilder<
          FscExamReqImgPb, FscExamReqImgPb.Builder, FscExamReqImgPbOrBuilder>
          getFscExamReqImgPbFieldBuilder() {
        if (fscExamReqImgPbBuilder_ == null) {
          fscExamReqImgPbBuilder_ = new RepeatedFieldBuilder<
              FscExamReqImgPb, FscExamReqImgPb.Builder, FscExamReqImgPbOrBuilder>(
                  fscExamReqImgPb_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          fscExamReqImgPb_ = null;
        }
        return fscExamReqImgPbBuilder_;
      }
    }

    static {
      // The default instance is built without parsing and then given proto defaults, so
      // getDefaultInstance returns zeros and an empty list.
      defaultInstance = new FscExamReqPb(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by FscExamReqImgPb and its Builder, exposing one optional bytes field.
   */
  public interface FscExamReqImgPbOrBuilder
      extends MessageOrBuilder {

    // optional bytes imgByte = 1;
    boolean hasImgByte();
    ByteString getImgByte();
  }
  /**
   * Immutable message wrapping one optional bytes field; it is the element type of the request's
   * repeated field 4.
   */
  public static final class FscExamReqImgPb extends
      GeneratedMessage
      implements FscExamReqImgPbOrBuilder {
    // Use FscExamReqImgPb.newBuilder() to construct.
    private FscExamReqImgPb(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FscExamReqImgPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final FscExamReqImgPb defaultInstance;
    public static FscExamReqImgPb getDefaultInstance() {
      return defaultInstance;
    }

    public FscExamReqImgPb getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag loop as the request parser but with no repeated field, so no local mutability flag
     * is needed.
     */
    private FscExamReqImgPb(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets imgByte_ to ByteString.EMPTY so an absent field reads as empty bytes rather than
      // null.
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
            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 = 8, plus 2. readBytes
            // reads the length prefix and then that many bytes.
            case 10: {
              bitField0_ |= 0x00000001;
              imgByte_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message so a builder merging from a failed stream keeps any bytes
        // already read.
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
      return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscExamReqImgPb.class, Builder.class);
    }

    public static Parser<FscExamReqImgPb> PARSER =
        new AbstractParser<FscExamReqImgPb>() {
      public FscExamReqImgPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FscExamReqImgPb(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<FscExamReqImgPb> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 is used, marking imgByte as present; a present field may still hold zero bytes.
     */
    private int bitField0_;
    // optional bytes imgByte = 1;
    public static final int IMGBYTE_FIELD_NUMBER = 1;
    private ByteString imgByte_;
    public boolean hasImgByte() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns ByteString.EMPTY when absent; use hasImgByte to tell an absent field from an empty
     * one.
     */
    public ByteString getImgByte() {
      return imgByte_;
    }

    private void initFields() {
      imgByte_ = ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 only when present, then unknown fields; an explicitly set empty ByteString is
     * still written as a tag with zero length.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, imgByte_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: a 300-byte image costs computeBytesSize(1, ...) = 1 tag byte + 2 length bytes (300
     * needs two varint bytes) + 300 = 303 bytes, and the result is cached in
     * memoizedSerializedSize.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, imgByte_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static FscExamReqImgPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscExamReqImgPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscExamReqImgPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscExamReqImgPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscExamReqImgPb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscExamReqImgPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FscExamReqImgPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscExamReqImgPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscExamReqImgPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscExamReqImgPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FscExamReqImgPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FscExamReqImgPbOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscExamReqImgPb.class, Builder.class);
      }

      // Construct using com.dalbevik.elos.fsc.protobuf.FscExamProtos.FscExamReqImgPb.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The flag test has an empty body because this message has no message-typed fields that
       * would need a field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the bytes to empty and clears the presence bit after the base class clears unknown
       * fields.
       */
      public Builder clear() {
        super.clear();
        imgByte_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copies the current state into an independent builder; since ByteString values are
       * immutable, sharing the same bytes object is enough.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_descriptor;
      }

      public FscExamReqImgPb getDefaultInstanceForType() {
        return FscExamReqImgPb.getDefaultInstance();
      }

      public FscExamReqImgPb build() {
        FscExamReqImgPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the bytes reference and only the presence bit into the new message.
       */
      public FscExamReqImgPb buildPartial() {
        FscExamReqImgPb result = new FscExamReqImgPb(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.imgByte_ = imgByte_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof FscExamReqImgPb) {
          return mergeFrom((FscExamReqImgPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A present imgByte in other replaces this builder's bytes outright; bytes fields are not
       * concatenated.
       */
      public Builder mergeFrom(FscExamReqImgPb other) {
        if (other == FscExamReqImgPb.getDefaultInstance()) return this;
        if (other.hasImgByte()) {
          setImgByte(other.getImgByte());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole FscExamReqImgPb and merges it, merging any partial result before rethrowing
       * on failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FscExamReqImgPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FscExamReqImgPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional bytes imgByte = 1;
      private ByteString imgByte_ = ByteString.EMPTY;
      public boolean hasImgByte() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ByteString getImgByte() {
        return imgByte_;
      }
      /**
       * Rejects null so getImgByte never returns null; the ByteString is stored as is, since
       * ByteString values are immutable.
       */
      public Builder setImgByte(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        imgByte_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default by reading it from the default instance, which is ByteString.EMPTY.
       */
      public Builder clearImgByte() {
        bitField0_ = (bitField0_ & ~0x00000001);
        imgByte_ = getDefaultInstance().getImgByte();
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new FscExamReqImgPb(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by FscExamPb and its Builder; each string field can be read as a decoded
   * String or as the raw UTF-8 ByteString.
   */
  public interface FscExamPbOrBuilder
      extends MessageOrBuilder {

    // optional int64 paperId = 1;
    boolean hasPaperId();
    long getPaperId();

    // optional string examType = 2;
    boolean hasExamType();
    String getExamType();
    ByteString
        getExamTypeBytes();

    // optional string title = 3;
    boolean hasTitle();
    String getTitle();
    ByteString
        getTitleBytes();

    // optional int32 totalScore = 4;
    boolean hasTotalScore();
    int getTotalScore();

    // optional int32 studentScore = 5;
    boolean hasStudentScore();
    int getStudentScore();

    // optional int32 workStatus = 6;
    boolean hasWorkStatus();
    int getWorkStatus();

    // optional string sheetPath = 7;
    boolean hasSheetPath();
    String getSheetPath();
    ByteString
        getSheetPathBytes();
  }
  /**
   * Immutable result message with a paper id, three int32 values and three string fields. String
   * fields are kept in an Object slot holding either a String or a ByteString and converted
   * lazily.
   */
  public static final class FscExamPb extends
      GeneratedMessage
      implements FscExamPbOrBuilder {
    // Use FscExamPb.newBuilder() to construct.
    private FscExamPb(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FscExamPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final FscExamPb defaultInstance;
    public static FscExamPb getDefaultInstance() {
      return defaultInstance;
    }

    public FscExamPb getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Scalars and strings are read in one tag loop; for strings the raw bytes are stored and
     * decoding is left to the first call of the String getter.
     */
    private FscExamPb(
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
            // Tag 8 is field 1 with varint wire type, read as int64 into paperId_ under bit 0x1.
            case 8: {
              bitField0_ |= 0x00000001;
              paperId_ = input.readInt64();
              break;
            }
            // Tag 18 is field 2 with wire type 2: 2 << 3 = 16, plus 2. The bytes are stored
            // without checking UTF-8, so a malformed string does not fail the parse.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              examType_ = bs;
              break;
            }
            // Tag 26 is field 3 (3 << 3 = 24, plus 2), stored as raw bytes in title_ under bit
            // 0x4.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              title_ = bs;
              break;
            }
            // Tag 32 is field 4 with varint wire type; readInt32 keeps the low 32 bits, so the
            // value always fits an int.
            case 32: {
              bitField0_ |= 0x00000008;
              totalScore_ = input.readInt32();
              break;
            }
            // Tag 40 is field 5 (5 << 3) with varint wire type, stored in studentScore_ under bit
            // 0x10.
            case 40: {
              bitField0_ |= 0x00000010;
              studentScore_ = input.readInt32();
              break;
            }
            // Tag 48 is field 6 (6 << 3) with varint wire type, stored in workStatus_ under bit
            // 0x20.
            case 48: {
              bitField0_ |= 0x00000020;
              workStatus_ = input.readInt32();
              break;
            }
            // Tag 58 is field 7 with wire type 2: 7 << 3 = 56, plus 2; the raw bytes go to
            // sheetPath_ under bit 0x40.
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              sheetPath_ = bs;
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
      return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscExamPb.class, Builder.class);
    }

    public static Parser<FscExamPb> PARSER =
        new AbstractParser<FscExamPb>() {
      public FscExamPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FscExamPb(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<FscExamPb> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 paperId, 0x2 examType, 0x4 title, 0x8 totalScore, 0x10 studentScore, 0x20
     * workStatus, 0x40 sheetPath.
     */
    private int bitField0_;
    // optional int64 paperId = 1;
    public static final int PAPERID_FIELD_NUMBER = 1;
    private long paperId_;
    public boolean hasPaperId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getPaperId() {
      return paperId_;
    }

    // optional string examType = 2;
    public static final int EXAMTYPE_FIELD_NUMBER = 2;
    /**
     * Holds a String after decoding or after the builder set one, or a ByteString after parsing or
     * after getExamTypeBytes; both getters accept either form.
     */
    private Object examType_;
    public boolean hasExamType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes bytes as UTF-8 and caches the String only when the bytes are valid UTF-8; invalid
     * bytes are decoded on every call, so getExamTypeBytes keeps returning the original bytes
     * instead of a re-encoding of replacement characters.
     */
    public String getExamType() {
      Object ref = examType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          examType_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 once and stores the ByteString, so repeated serialization
     * does not re-encode; a value already held as bytes is returned unchanged.
     */
    public ByteString
        getExamTypeBytes() {
      Object ref = examType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        examType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string title = 3;
    public static final int TITLE_FIELD_NUMBER = 3;
    private Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decode as getExamType: valid UTF-8 title bytes are replaced by the decoded String,
     * invalid ones are left as bytes.
     */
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

    // optional int32 totalScore = 4;
    public static final int TOTALSCORE_FIELD_NUMBER = 4;
    private int totalScore_;
    public boolean hasTotalScore() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTotalScore() {
      return totalScore_;
    }

    // optional int32 studentScore = 5;
    public static final int STUDENTSCORE_FIELD_NUMBER = 5;
    private int studentScore_;
    public boolean hasStudentScore() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getStudentScore() {
      return studentScore_;
    }

    // optional int32 workStatus = 6;
    public static final int WORKSTATUS_FIELD_NUMBER = 6;
    private int workStatus_;
    public boolean hasWorkStatus() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getWorkStatus() {
      return workStatus_;
    }

    // optional string sheetPath = 7;
    public static final int SHEETPATH_FIELD_NUMBER = 7;
    private Object sheetPath_;
    public boolean hasSheetPath() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Decodes sheetPath bytes on demand and caches only a valid UTF-8 result.
     */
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

    /**
     * Strings default to the empty String and numbers to 0; these are the values seen for any
     * field absent from the input.
     */
    private void initFields() {
      paperId_ = 0L;
      examType_ = "";
      title_ = "";
      totalScore_ = 0;
      studentScore_ = 0;
      workStatus_ = 0;
      sheetPath_ = "";
    }
    /**
     * With no required fields, the first call stores 1 and every later call returns true from the
     * cache.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * String fields are written through their Bytes getters, which may swap the cached form from
     * String to ByteString; fields are emitted in number order and only when their bits are set.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, paperId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getExamTypeBytes());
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
    /**
     * Example: totalScore 100 costs 1 tag byte + 1 varint byte = 2 bytes, 150 costs 3 because it
     * needs two varint bytes, and -1 costs 11 because negative int32 values are written as 10-byte
     * varints.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, paperId_);
      }
      // String sizes are computed from the UTF-8 bytes, so a String is encoded here once and the
      // cached ByteString is reused by writeTo.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getExamTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, totalScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, studentScore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, workStatus_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getSheetPathBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static FscExamPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscExamPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscExamPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscExamPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscExamPb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscExamPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FscExamPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscExamPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscExamPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscExamPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FscExamPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FscExamPbOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscExamPb.class, Builder.class);
      }

      // Construct using com.dalbevik.elos.fsc.protobuf.FscExamProtos.FscExamPb.newBuilder()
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

      /**
       * Resets all seven fields to their defaults and clears each presence bit after the base
       * class clears unknown fields.
       */
      public Builder clear() {
        super.clear();
        paperId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        examType_ = "";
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
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_descriptor;
      }

      public FscExamPb getDefaultInstanceForType() {
        return FscExamPb.getDefaultInstance();
      }

      public FscExamPb build() {
        FscExamPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each string slot is passed on in whatever form the builder holds, String or ByteString, so
       * no conversion happens at build time; only the seven presence bits are copied.
       */
      public FscExamPb buildPartial() {
        FscExamPb result = new FscExamPb(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.paperId_ = paperId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.examType_ = examType_;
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

      public Builder mergeFrom(Message other) {
        if (other instanceof FscExamPb) {
          return mergeFrom((FscExamPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalars are copied through the setters. Present strings are copied by taking
       * other's raw slot, so a value still held as bytes stays undecoded and no UTF-8 check
       * happens during the merge.
       */
      public Builder mergeFrom(FscExamPb other) {
        if (other == FscExamPb.getDefaultInstance()) return this;
        if (other.hasPaperId()) {
          setPaperId(other.getPaperId());
        }
        if (other.hasExamType()) {
          bitField0_ |= 0x00000002;
          examType_ = other.examType_;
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

      /**
       * Parses a full FscExamPb and merges its present fields; after a failure the partially read
       * fields are merged before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FscExamPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FscExamPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int64 paperId = 1;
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

      // optional string examType = 2;
      private Object examType_ = "";
      public boolean hasExamType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Same lazy decode and conditional caching as the message getter, applied to the builder's
       * own slot.
       */
      public String getExamType() {
        Object ref = examType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            examType_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getExamTypeBytes() {
        Object ref = examType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          examType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
       */
      public Builder setExamType(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        examType_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's examType, which initFields made the empty String.
       */
      public Builder clearExamType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        examType_ = getDefaultInstance().getExamType();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without a UTF-8 check; getExamType later decodes them with replacement
       * characters if they are malformed, and does not cache that result.
       */
      public Builder setExamTypeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        examType_ = value;
        onChanged();
        return this;
      }

      // optional string title = 3;
      private Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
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
      /**
       * Stores the String as given; it is encoded to UTF-8 only when getTitleBytes or
       * serialization first needs it.
       */
      public Builder setTitle(
          String value) {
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
      /**
       * Accepts raw bytes for title without validating UTF-8; the String getter decides on each
       * read whether the bytes can be cached as text.
       */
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

      // optional int32 totalScore = 4;
      private int totalScore_ ;
      public boolean hasTotalScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTotalScore() {
        return totalScore_;
      }
      /**
       * Sets totalScore and bit 0x8; any int, including negative values, is accepted and
       * serialized.
       */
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

      // optional int32 studentScore = 5;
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

      // optional int32 workStatus = 6;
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

      // optional string sheetPath = 7;
      private Object sheetPath_ = "";
      public boolean hasSheetPath() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getSheetPath() {
        Object ref = sheetPath_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sheetPath_ = s;
          }
          return s;
        } else {
          return (String) ref;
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
      /**
       * Stores the sheetPath String and sets bit 0x40; null throws before anything changes.
       */
      public Builder setSheetPath(
          String value) {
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
      /**
       * Raw bytes for sheetPath are stored unchecked, like the other Bytes setters.
       */
      public Builder setSheetPathBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        sheetPath_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Builds the shared default FscExamPb with zeros and empty strings.
      defaultInstance = new FscExamPb(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by FscExamPaperPb and its Builder, with an int64 id, two int32 values
   * and one string field.
   */
  public interface FscExamPaperPbOrBuilder
      extends MessageOrBuilder {

    // optional int64 paperId = 1;
    boolean hasPaperId();
    long getPaperId();

    // optional int32 studentScore = 2;
    boolean hasStudentScore();
    int getStudentScore();

    // optional int32 workStatus = 3;
    boolean hasWorkStatus();
    int getWorkStatus();

    // optional string sheetPath = 4;
    boolean hasSheetPath();
    String getSheetPath();
    ByteString
        getSheetPathBytes();
  }
  /**
   * Immutable message holding a paper id, two int32 values and a sheetPath string; its field
   * numbers differ from the same-named fields in FscExamPb, so the two types cannot be parsed as
   * each other.
   */
  public static final class FscExamPaperPb extends
      GeneratedMessage
      implements FscExamPaperPbOrBuilder {
    // Use FscExamPaperPb.newBuilder() to construct.
    private FscExamPaperPb(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FscExamPaperPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final FscExamPaperPb defaultInstance;
    public static FscExamPaperPb getDefaultInstance() {
      return defaultInstance;
    }

    public FscExamPaperPb getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag loop pattern as FscExamPb, but with four fields numbered 1 to 4.
     */
    private FscExamPaperPb(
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
            // Tag 16 is field 2 with varint wire type, read as int32 into studentScore_, not the
            // int64 examId of the request type with the same tag.
            case 16: {
              bitField0_ |= 0x00000002;
              studentScore_ = input.readInt32();
              break;
            }
            // Tag 24 is field 3 with varint wire type, stored in workStatus_ under bit 0x4.
            case 24: {
              bitField0_ |= 0x00000004;
              workStatus_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4 with wire type 2; here it is a string stored as raw bytes, whereas
            // in FscExamReqPb the same tag holds a nested image message.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              sheetPath_ = bs;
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
      return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscExamPaperPb.class, Builder.class);
    }

    public static Parser<FscExamPaperPb> PARSER =
        new AbstractParser<FscExamPaperPb>() {
      public FscExamPaperPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FscExamPaperPb(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<FscExamPaperPb> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 paperId, 0x2 studentScore, 0x4 workStatus, 0x8 sheetPath.
     */
    private int bitField0_;
    // optional int64 paperId = 1;
    public static final int PAPERID_FIELD_NUMBER = 1;
    private long paperId_;
    public boolean hasPaperId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getPaperId() {
      return paperId_;
    }

    // optional int32 studentScore = 2;
    public static final int STUDENTSCORE_FIELD_NUMBER = 2;
    private int studentScore_;
    public boolean hasStudentScore() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getStudentScore() {
      return studentScore_;
    }

    // optional int32 workStatus = 3;
    public static final int WORKSTATUS_FIELD_NUMBER = 3;
    private int workStatus_;
    public boolean hasWorkStatus() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getWorkStatus() {
      return workStatus_;
    }

    // optional string sheetPath = 4;
    public static final int SHEETPATH_FIELD_NUMBER = 4;
    private Object sheetPath_;
    public boolean hasSheetPath() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Decodes sheetPath on demand, caching the String only when the bytes are valid UTF-8.
     */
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
    /**
     * Encodes and caches the UTF-8 form of a String value so serialization reuses it.
     */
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

    /**
     * Writes present fields in order 1 to 4, the string through getSheetPathBytes, then unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output)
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
    /**
     * Example: paperId 1, studentScore 90 and sheetPath "a.png" give 2 + 2 + (1 + 1 + 5) = 11
     * bytes, cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, paperId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, studentScore_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, workStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getSheetPathBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static FscExamPaperPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscExamPaperPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscExamPaperPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscExamPaperPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscExamPaperPb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscExamPaperPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FscExamPaperPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscExamPaperPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscExamPaperPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscExamPaperPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FscExamPaperPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FscExamPaperPbOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscExamPaperPb.class, Builder.class);
      }

      // Construct using com.dalbevik.elos.fsc.protobuf.FscExamProtos.FscExamPaperPb.newBuilder()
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

      /**
       * Resets the four fields to defaults and clears bits 0x1 to 0x8.
       */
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
        return FscExamProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_descriptor;
      }

      public FscExamPaperPb getDefaultInstanceForType() {
        return FscExamPaperPb.getDefaultInstance();
      }

      public FscExamPaperPb build() {
        FscExamPaperPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all four values and only the four presence bits into the new message.
       */
      public FscExamPaperPb buildPartial() {
        FscExamPaperPb result = new FscExamPaperPb(this);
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

      public Builder mergeFrom(Message other) {
        if (other instanceof FscExamPaperPb) {
          return mergeFrom((FscExamPaperPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies present scalars through setters and takes other's sheetPath slot as is, String or
       * ByteString.
       */
      public Builder mergeFrom(FscExamPaperPb other) {
        if (other == FscExamPaperPb.getDefaultInstance()) return this;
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

      /**
       * Merges a fully or partly parsed FscExamPaperPb into this builder, rethrowing any parse
       * error after the partial merge.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FscExamPaperPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FscExamPaperPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int64 paperId = 1;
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

      // optional int32 studentScore = 2;
      private int studentScore_ ;
      public boolean hasStudentScore() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getStudentScore() {
        return studentScore_;
      }
      public Builder setStudentScore(int value) {
        bitField0_ |= 0x00000002;
        studentScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearStudentScore() {
        bitField0_ = (bitField0_ & ~0x00000002);
        studentScore_ = 0;
        onChanged();
        return this;
      }

      // optional int32 workStatus = 3;
      private int workStatus_ ;
      public boolean hasWorkStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getWorkStatus() {
        return workStatus_;
      }
      public Builder setWorkStatus(int value) {
        bitField0_ |= 0x00000004;
        workStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearWorkStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        workStatus_ = 0;
        onChanged();
        return this;
      }

      // optional string sheetPath = 4;
      private Object sheetPath_ = "";
      public boolean hasSheetPath() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getSheetPath() {
        Object ref = sheetPath_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sheetPath_ = s;
          }
          return s;
        } else {
          return (String) ref;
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
      /**
       * Stores sheetPath and sets bit 0x8; null throws.
       */
      public Builder setSheetPath(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        sheetPath_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets sheetPath to the default instance's empty String and clears its bit.
       */
      public Builder clearSheetPath() {
        bitField0_ = (bitField0_ & ~0x00000008);
        sheetPath_ = getDefaultInstance().getSheetPath();
        onChanged();
        return this;
      }
      /**
       * Stores raw sheetPath bytes without a UTF-8 check.
       */
      public Builder setSheetPathBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        sheetPath_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Builds the shared default FscExamPaperPb with zeros and an empty string.
      defaultInstance = new FscExamPaperPb(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor and accessor table for each message type, assigned once in the static block below;
   * each message class and builder reads its own pair.
   */
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block; it is set by the assigner callback
   * during that block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialized file descriptor as string chunks joined at compile time; it is parsed
    // as a whole by the descriptor builder below, and editing it by hand would break the
    // descriptors every message relies on.
    String[] descriptorData = {
      "\n\rfscExam.proto\022\036com.dalbevik.elos.fsc.proto" +
      "buf\"\213\001\n\014FscExamReqPb\022\016\n\006nodeId\030\001 \001(\003\022\016\n" +
      "\006examId\030\002 \001(\003\022\021\n\tstudentId\030\003 \001(\003\022H\n\017fsc" +
      "ExamReqImgPb\030\004 \003(\0132/.com.dalbevik.elos.fsc." +
      "protobuf.FscExamReqImgPb\"\216\001\n\tFscExamPb\022" +
      "\017\n\007paperId\030\001 \001(\003\022\020\n\010examType\030\002 \001(\t\022\r\n\005t" +
      "itle\030\003 \001(\t\022\022\n\ntotalScore\030\004 \001(\005\022\024\n\014stude" +
      "ntScore\030\005 \001(\005\022\022\n\nworkStatus\030\006 \001(\005\022\021\n\tsh" +
      "eetPath\030\007 \001(\t\"^\n\016FscExamPaperPb\022\017\n\007pape" +
      "rId\030\001 \001(\003\022\024\n\014studentScore\030\002 \001(\005\022\022\n\nwork" +
      "Status\030\003 \001(\005\022\021\n\tsheetPath\030\004 \001(\t\"\"\n\017FscE" +
      "xamReqImgPb\022\017\n\007imgByte\030\001 \001(\014B,\n\033com.jia" +
      "zi.elos.fsc.protobufB\rFscExamProtos"
    };
    // The callback receives the built file descriptor and stores it in descriptor; returning null
    // supplies no extension registry for re-reading options.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with an empty dependency array; the callback runs inside this
    // call, so descriptor is already set when the next statement reads it.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are taken by position; indices 0 to 3 must follow the order of message types
    // in the serialized data, or a class would be paired with another type's descriptor.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case forms the accessor table uses to find methods such as getNodeId
    // and hasNodeId on the message and builder; their order follows the field order of the
    // descriptor.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqPb_descriptor,
        new String[] { "NodeId", "ExamId", "StudentId", "FscExamReqImgPb", });
    // Index 1 pairs with FscExamPb, whose seven names match its seven accessor groups.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPb_descriptor,
        new String[] { "PaperId", "ExamType", "Title", "TotalScore", "StudentScore", "WorkStatus", "SheetPath", });
    // Index 2 pairs with FscExamPaperPb and its four fields.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscExamPaperPb_descriptor,
        new String[] { "PaperId", "StudentScore", "WorkStatus", "SheetPath", });
    // Index 3 is FscExamReqImgPb even though its class is declared second among the nested types;
    // only the position in the serialized data counts.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscExamReqImgPb_descriptor,
        new String[] { "ImgByte", });
  }
}
