/*
 * Defines two protocol buffer message types, each with a builder and a descriptor: FscADListPb
 * holds a repeated field of FscADPb entries, and FscADPb holds nine optional numeric and string
 * fields. Incoming bytes go through each class's PARSER into an immutable message. Messages are
 * written back by writeTo, which uses a memoized getSerializedSize, and fields the schema does not
 * know are kept and written back unchanged. Builders assemble messages in code: buildPartial hands
 * their state to a new message, and toBuilder goes the other way. A static block at the end builds
 * the shared descriptors and accessor tables that both classes read for reflection.
 */
package com.dalbevik.elos.fsc.protobuf;

/**
 * This outer class only groups the two message classes and their shared descriptor state; the
 * private constructor means it is never instantiated.
 */
public final class FscADProtos {
  private FscADProtos() {}
  /**
   * The schema declares no extensions, so this adds nothing to the registry, but callers can still
   * pass a registry in the same way as for other message files.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * The message and its Builder both implement this interface, so read-only code can accept either
   * one without building first.
   */
  public interface FscADListPbOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    java.util.List<com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb> 
        getFscADPbList();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb getFscADPb(int index);
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    int getFscADPbCount();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    java.util.List<? extends com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder> 
        getFscADPbOrBuilderList();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder getFscADPbOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscADListPb}
   */
  public static final class FscADListPb extends
      com.google.protobuf.GeneratedMessage
      implements FscADListPbOrBuilder {
    // Use FscADListPb.newBuilder() to construct.
    private FscADListPb(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Takes over everything the builder set, including unknown fields it picked up while
      // merging, so a built message carries those fields forward.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer at the end of this class to make the default instance;
     * its list field stays null until initFields runs right after.
     */
    private FscADListPb(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * The one shared empty instance. Builder.mergeFrom compares against it by identity to skip
     * work, so other empty messages that are not this object still go through a full merge.
     */
    private static final FscADListPb defaultInstance;
    public static FscADListPb getDefaultInstance() {
      return defaultInstance;
    }
    
    public FscADListPb getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds fields whose tags this schema does not define. writeTo appends them after the known
     * field, so a parse-then-write round trip keeps data from a newer schema.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the input ends. Each occurrence of field 1 becomes one FscADPb in wire
     * order, and anything else goes into the unknown field set. The finally block always freezes
     * the list and the unknown fields, so even a message abandoned by an exception is left in a
     * consistent read-only state.
     */
    private FscADListPb(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts the list as the immutable empty list, so input with no field 1 gives a message
      // whose list is empty and never null.
      initFields();
      // Bit 0x1 records whether this parse has already swapped the empty list for its own
      // ArrayList; the same bit later decides whether the finally block must wrap the list.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (field << 3) | type. readTag returns 0
          // once the input is exhausted, which the case below treats as the end of the message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField copies an unrecognized field into unknownFields and returns
              // false only when it meets a tag that ends the current group, which also ends this
              // loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, a length-delimited value: (1 << 3) | 2 = 10.
            // Each occurrence appends one element, so three encoded entries give a list of three
            // in the same order.
            case 10: {
              // The list from initFields is Collections.emptyList, and add on it would throw, so
              // the first element creates a real ArrayList and sets the bit so later elements
              // reuse it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                fscADPb_ = new java.util.ArrayList<com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the length prefix, limits the stream to that many bytes, and
              // lets the nested parser consume exactly one FscADPb, passing the same extension
              // registry down.
              fscADPb_.add(input.readMessage(com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge the elements
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is reported as the same protocol buffer exception type, again
        // carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list only if this parse created it; otherwise the field is still the immutable
        // empty list and needs no wrapping.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          fscADPb_ = java.util.Collections.unmodifiableList(fscADPb_);
        }
        // Runs inside finally so that even an unfinished message has a built unknown field set
        // rather than a builder.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer class's static block took from the file descriptor at
     * message type index 0.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_descriptor;
    }
    
    /**
     * ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use,
     * linking each field name listed in the static block to the matching accessor methods for
     * reflective get and set.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb.class, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb.Builder.class);
    }
    
    /**
     * Every static parseFrom and parseDelimitedFrom overload below routes through this parser.
     * parsePartialFrom runs the parsing constructor directly, so it returns the message as read.
     */
    public static com.google.protobuf.Parser<FscADListPb> PARSER =
        new com.google.protobuf.AbstractParser<FscADListPb>() {
      public FscADListPb parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FscADListPb(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<FscADListPb> getParserForType() {
      return PARSER;
    }
    
    // repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;
    public static final int FSCADPB_FIELD_NUMBER = 1;
    /**
     * After construction this is either the shared empty list or a list wrapped as unmodifiable,
     * and nothing in this class replaces it afterwards.
     */
    private java.util.List<com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb> fscADPb_;
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    public java.util.List<com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb> getFscADPbList() {
      // Returns the stored list itself, without copying; the message does not change it after
      // construction.
      return fscADPb_;
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    public java.util.List<? extends com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder> 
        getFscADPbOrBuilderList() {
      // Uses the same list as getFscADPbList, since each FscADPb is also an FscADPbOrBuilder.
      return fscADPb_;
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    public int getFscADPbCount() {
      return fscADPb_.size();
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb getFscADPb(int index) {
      // Follows List.get, so an index outside 0 to getFscADPbCount() - 1 throws
      // IndexOutOfBoundsException.
      return fscADPb_.get(index);
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
     */
    public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder getFscADPbOrBuilder(
        int index) {
      return fscADPb_.get(index);
    }
    
    /**
     * Called by the parsing constructor and for the default instance; builder-made messages get
     * their list from buildPartial instead.
     */
    private void initFields() {
      fscADPb_ = java.util.Collections.emptyList();
    }
    /**
     * Caches the initialization check as -1 (not yet checked), 0 (false) or 1 (true). The schema
     * has no required fields, so the check below always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes field 1 once per element, in list order, followed by the unknown fields; for an empty
     * list only the unknown fields are written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first memoizes the size of every element, so the length prefixes that
      // writeMessage needs for each nested message come from cache.
      getSerializedSize();
      for (int i = 0; i < fscADPb_.size(); i++) {
        output.writeMessage(1, fscADPb_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed. The cache stays correct only because the fields do
     * not change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each element costs a tag byte, a varint length and its own size. Example: an element with
      // only id = 5 set has size 2 (tag 8 plus one varint byte), so it adds 1 + 1 + 2 = 4 bytes
      // here.
      for (int i = 0; i < fscADPb_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, fscADPb_.get(i));
      }
      // Unknown fields count toward the size because writeTo writes them too; leaving them out
      // would make the two disagree.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialization of the message goes through the object returned by the base class's
     * writeReplace instead of through these fields.
     */
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * The parseFrom overloads differ only in input source and in whether an extension registry is
     * passed; each one delegates to PARSER and throws on malformed input.
     */
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited forms expect a varint length before the message bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * toBuilder copies this message into a fresh builder through mergeFrom, so the builder starts
     * out sharing this message's list and copies it only when first edited.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Makes a builder tied to a parent builder, so edits made inside a nested builder notify that
     * parent through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscADListPb}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPbOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb.class, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb.Builder.class);
      }
      
      // Construct using com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb.newBuilder()
      private Builder() {
        // Creates the repeated field builder up front only when the library's
        // alwaysUseFieldBuilders flag is set; otherwise the builder starts in plain-list mode.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // With the flag set, this forces builder mode from the start, so the list-mode branches in
        // the accessors below are not taken.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getFscADPbFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Empties the field in whichever mode is active. In list mode, clearing the bit means a
       * later edit builds a new ArrayList instead of reusing one.
       */
      public Builder clear() {
        super.clear();
        if (fscADPbBuilder_ == null) {
          fscADPb_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          fscADPbBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies by building a partial message and merging it into a new builder, so the clone and
       * this builder share elements but not a mutable list.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_descriptor;
      }
      
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb getDefaultInstanceForType() {
        return com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb.getDefaultInstance();
      }
      
      /**
       * Since isInitialized is always true for this type, this never throws here and gives the
       * same result as buildPartial.
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb build() {
        com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Hands the current list to a new message. In list mode an owned list is wrapped as
       * unmodifiable and the ownership bit is cleared, so the next edit on this builder copies
       * first and never changes the message that was just built.
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb buildPartial() {
        com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb result = new com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb(this);
        int from_bitField0_ = bitField0_;
        if (fscADPbBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            fscADPb_ = java.util.Collections.unmodifiableList(fscADPb_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.fscADPb_ = fscADPb_;
        } else {
          // In builder mode the repeated field builder makes the element list, building any nested
          // builders it holds.
          result.fscADPb_ = fscADPbBuilder_.build();
        }
        // onBuilt marks the builder as clean, so a parent is notified again on the next change.
        onBuilt();
        return result;
      }
      
      /**
       * A message of this exact type takes the field-aware merge below; any other message goes
       * through the base class's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb) {
          return mergeFrom((com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends the other message's elements after this builder's own, then merges its unknown
       * fields. Merging the default instance returns at once.
       */
      public Builder mergeFrom(com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb other) {
        if (other == com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb.getDefaultInstance()) return this;
        if (fscADPbBuilder_ == null) {
          if (!other.fscADPb_.isEmpty()) {
            // When this builder's list is empty it simply shares the other message's immutable
            // list. Clearing the bit makes the next edit copy it first, so the other message is
            // never changed.
            if (fscADPb_.isEmpty()) {
              fscADPb_ = other.fscADPb_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Otherwise it copies into an owned ArrayList if needed and appends. Example: 2
              // local elements plus 3 from other gives 5, with the local ones first.
              ensureFscADPbIsMutable();
              fscADPb_.addAll(other.fscADPb_);
            }
            onChanged();
          }
        } else {
          if (!other.fscADPb_.isEmpty()) {
            // An empty field builder is dropped and the builder goes back to list mode sharing the
            // other list, avoiding wrapping each element. The field builder is recreated right
            // away only if the library flag forces builder mode.
            if (fscADPbBuilder_.isEmpty()) {
              fscADPbBuilder_.dispose();
              fscADPbBuilder_ = null;
              fscADPb_ = other.fscADPb_;
              bitField0_ = (bitField0_ & ~0x00000001);
              fscADPbBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getFscADPbFieldBuilder() : null;
            } else {
              // The field builder keeps its existing elements and nested builders and appends the
              // other message's elements after them.
              fscADPbBuilder_.addAllMessages(other.fscADPb_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * With no required fields anywhere in this type, a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses a whole message and merges it in. If parsing fails, the partial message taken from
       * the exception is still merged in the finally block before the exception continues, so
       * elements read before the error stay in this builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADListPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x1 is used: it is set when fscADPb_ is an ArrayList this builder owns and may
       * change in place.
       */
      private int bitField0_;
      
      // repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;
      private java.util.List<com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb> fscADPb_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step that every list-mode edit calls first. Example: after mergeFrom shared
       * a 3-element list, addFscADPb copies those 3 into a new ArrayList and appends, giving 4,
       * while the source message still has 3.
       */
      private void ensureFscADPbIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          fscADPb_ = new java.util.ArrayList<com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb>(fscADPb_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * While this is null the builder is in list mode and fscADPb_ holds the elements. Once it is
       * created, fscADPb_ is set to null, so each accessor below checks this field first.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder> fscADPbBuilder_;
      
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public java.util.List<com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb> getFscADPbList() {
        if (fscADPbBuilder_ == null) {
          // A read-only view, not a copy: in-place edits to the same list show through, but after
          // ensureFscADPbIsMutable swaps in a copy the view still shows the old list.
          return java.util.Collections.unmodifiableList(fscADPb_);
        } else {
          return fscADPbBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public int getFscADPbCount() {
        if (fscADPbBuilder_ == null) {
          return fscADPb_.size();
        } else {
          return fscADPbBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb getFscADPb(int index) {
        if (fscADPbBuilder_ == null) {
          return fscADPb_.get(index);
        } else {
          return fscADPbBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder setFscADPb(
          int index, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb value) {
        // Replaces the element at an existing index, so an index outside 0 to count - 1 throws.
        // Null is refused here before the list is touched.
        if (fscADPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscADPbIsMutable();
          fscADPb_.set(index, value);
          onChanged();
        } else {
          fscADPbBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder setFscADPb(
          int index, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder builderForValue) {
        // The given builder is built right away, so changing that builder later does not change
        // the stored element.
        if (fscADPbBuilder_ == null) {
          ensureFscADPbIsMutable();
          fscADPb_.set(index, builderForValue.build());
          onChanged();
        } else {
          fscADPbBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder addFscADPb(com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb value) {
        // Appends after the current last element; in list mode a null value throws before anything
        // changes.
        if (fscADPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscADPbIsMutable();
          fscADPb_.add(value);
          onChanged();
        } else {
          fscADPbBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder addFscADPb(
          int index, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb value) {
        // Inserts at index and shifts later elements up, so an index from 0 to the current count
        // is accepted; for example, index 0 on a list of 2 gives 3 with the new element first.
        if (fscADPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscADPbIsMutable();
          fscADPb_.add(index, value);
          onChanged();
        } else {
          fscADPbBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder addFscADPb(
          com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder builderForValue) {
        // Like the single-value add, the builder is built once at call time, and its later state
        // is not tracked.
        if (fscADPbBuilder_ == null) {
          ensureFscADPbIsMutable();
          fscADPb_.add(builderForValue.build());
          onChanged();
        } else {
          fscADPbBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder addFscADPb(
          int index, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder builderForValue) {
        if (fscADPbBuilder_ == null) {
          ensureFscADPbIsMutable();
          fscADPb_.add(index, builderForValue.build());
          onChanged();
        } else {
          fscADPbBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder addAllFscADPb(
          java.lang.Iterable<? extends com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb> values) {
        // Appends every value in iteration order after the existing elements, copying the list
        // first in list mode.
        if (fscADPbBuilder_ == null) {
          ensureFscADPbIsMutable();
          super.addAll(values, fscADPb_);
          onChanged();
        } else {
          fscADPbBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder clearFscADPb() {
        // Drops the list and clears the ownership bit, so no copy is needed to reach the empty
        // state.
        if (fscADPbBuilder_ == null) {
          fscADPb_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          fscADPbBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public Builder removeFscADPb(int index) {
        // Removes the element at index and shifts later ones down; an index outside 0 to count - 1
        // throws.
        if (fscADPbBuilder_ == null) {
          ensureFscADPbIsMutable();
          fscADPb_.remove(index);
          onChanged();
        } else {
          fscADPbBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder getFscADPbBuilder(
          int index) {
        // Asking for a nested builder switches this builder into builder mode for good, so edits
        // made through the returned builder show up in the next build.
        return getFscADPbFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder getFscADPbOrBuilder(
          int index) {
        // Returns the stored message in list mode, or the nested builder if one was already made
        // for this index in builder mode.
        if (fscADPbBuilder_ == null) {
          return fscADPb_.get(index);  } else {
          return fscADPbBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public java.util.List<? extends com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder> 
           getFscADPbOrBuilderList() {
        if (fscADPbBuilder_ != null) {
          return fscADPbBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(fscADPb_);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder addFscADPbBuilder() {
        // Appends a new element that starts from the default FscADPb and returns its builder,
        // switching to builder mode if needed.
        return getFscADPbFieldBuilder().addBuilder(
            com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder addFscADPbBuilder(
          int index) {
        // Same as the no-argument form, but inserts the new element at index and shifts later ones
        // up.
        return getFscADPbFieldBuilder().addBuilder(
            index, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscADPb fscADPb = 1;</code>
       */
      public java.util.List<com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder> 
           getFscADPbBuilderList() {
        // Returns all nested builders, which also switches the field to builder mode.
        return getFscADPbFieldBuilder().getBuilderList();
      }
      /**
       * Creates the repeated field builder on first use. It receives the current list, whether
       * this builder owns that list, the parent to notify, and the clean state. Setting fscADPb_
       * to null afterwards leaves the field builder as the only copy of the elements.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder> 
          getFscADPbFieldBuilder() {
        if (fscADPbBuilder_ == null) {
          fscADPbBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder>(
                  fscADPb_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          fscADPb_ = null;
        }
        return fscADPbBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.FscADListPb)
    }
    
    static {
      // Builds the default instance once, when the class initializes; initFields gives it the
      // empty list that getDefaultInstance callers see.
      defaultInstance = new FscADListPb(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.FscADListPb)
  }
  
  /**
   * Read interface for one entry: each of the nine optional fields has a has-method that reports
   * presence and a getter that returns the value, or its zero or empty default when the field is
   * absent.
   */
  public interface FscADPbOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int64 id = 1;
    /**
     * <code>optional int64 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();
    
    // optional int32 position = 2;
    /**
     * <code>optional int32 position = 2;</code>
     */
    boolean hasPosition();
    /**
     * <code>optional int32 position = 2;</code>
     */
    int getPosition();
    
    // optional string adImgPath = 3;
    /**
     * <code>optional string adImgPath = 3;</code>
     */
    boolean hasAdImgPath();
    /**
     * <code>optional string adImgPath = 3;</code>
     */
    java.lang.String getAdImgPath();
    /**
     * <code>optional string adImgPath = 3;</code>
     */
    com.google.protobuf.ByteString
        getAdImgPathBytes();
    
    // optional int32 weight = 4;
    /**
     * <code>optional int32 weight = 4;</code>
     */
    boolean hasWeight();
    /**
     * <code>optional int32 weight = 4;</code>
     */
    int getWeight();
    
    // optional int64 provinceId = 5;
    /**
     * <code>optional int64 provinceId = 5;</code>
     */
    boolean hasProvinceId();
    /**
     * <code>optional int64 provinceId = 5;</code>
     */
    long getProvinceId();
    
    // optional int64 cityId = 6;
    /**
     * <code>optional int64 cityId = 6;</code>
     */
    boolean hasCityId();
    /**
     * <code>optional int64 cityId = 6;</code>
     */
    long getCityId();
    
    // optional int64 districtId = 7;
    /**
     * <code>optional int64 districtId = 7;</code>
     */
    boolean hasDistrictId();
    /**
     * <code>optional int64 districtId = 7;</code>
     */
    long getDistrictId();
    
    // optional int32 dataStatus = 8;
    /**
     * <code>optional int32 dataStatus = 8;</code>
     */
    boolean hasDataStatus();
    /**
     * <code>optional int32 dataStatus = 8;</code>
     */
    int getDataStatus();
    
    // optional int64 modifiedDate = 9;
    /**
     * <code>optional int64 modifiedDate = 9;</code>
     */
    boolean hasModifiedDate();
    /**
     * <code>optional int64 modifiedDate = 9;</code>
     */
    long getModifiedDate();
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscADPb}
   */
  public static final class FscADPb extends
      com.google.protobuf.GeneratedMessage
      implements FscADPbOrBuilder {
    // Use FscADPb.newBuilder() to construct.
    private FscADPb(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Copies the unknown fields the builder has gathered; buildPartial fills in the field values
      // and presence bits after this returns.
      this.unknownFields = builder.getUnknownFields();
    }
    private FscADPb(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared default with every presence bit clear and every value zero or empty;
     * Builder.mergeFrom skips work when handed this exact object.
     */
    private static final FscADPb defaultInstance;
    public static FscADPb getDefaultInstance() {
      return defaultInstance;
    }
    
    public FscADPb getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the input ends. For each known field it sets that field's presence bit and
     * stores the value, and other fields go into the unknown set. If a field number appears more
     * than once, the last value read is kept.
     */
    private FscADPb(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Gives every field its default first, so fields missing from the input read as 0 or ""
      // while their has-methods return false.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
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
            // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0 = 8. The following cases
            // follow the same rule, so field n uses tag n * 8 for varints.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              position_ = input.readInt32();
              break;
            }
            // Tag 26 is field 3, length-delimited: (3 << 3) | 2. The raw bytes are stored
            // unchanged, and decoding to text is left to getAdImgPath.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              adImgPath_ = bs;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              weight_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              // Tag 40 is field 5, tag 48 is field 6 and tag 56 is field 7, all read as 64-bit
              // varints into long fields.
              provinceId_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              cityId_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              districtId_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              // Tag 64 is field 8, read as a 32-bit varint; tag 72 is field 9, read as a 64-bit
              // varint.
              dataStatus_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              modifiedDate_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so Builder.mergeFrom can keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Built in finally so that even an unfinished message holds a finished, read-only unknown
        // field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.class, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder.class);
    }
    
    /**
     * The static parse methods of this class all delegate here; parsePartialFrom runs the parsing
     * constructor directly.
     */
    public static com.google.protobuf.Parser<FscADPb> PARSER =
        new com.google.protobuf.AbstractParser<FscADPb>() {
      public FscADPb parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FscADPb(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public com.google.protobuf.Parser<FscADPb> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits in field order: 0x1 id, 0x2 position, 0x4 adImgPath, 0x8 weight, 0x10
     * provinceId, 0x20 cityId, 0x40 districtId, 0x80 dataStatus, 0x100 modifiedDate. writeTo and
     * getSerializedSize consult these, not the values.
     */
    private int bitField0_;
    // optional int64 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
      // True only when the field was read from input or set on the builder, even if its value is
      // 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }
    
    // optional int32 position = 2;
    public static final int POSITION_FIELD_NUMBER = 2;
    private int position_;
    /**
     * <code>optional int32 position = 2;</code>
     */
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 position = 2;</code>
     */
    public int getPosition() {
      return position_;
    }
    
    // optional string adImgPath = 3;
    public static final int ADIMGPATH_FIELD_NUMBER = 3;
    /**
     * Holds either a String or the raw ByteString read from input, and is converted lazily in
     * whichever direction a getter needs.
     */
    private java.lang.Object adImgPath_;
    /**
     * <code>optional string adImgPath = 3;</code>
     */
    public boolean hasAdImgPath() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string adImgPath = 3;</code>
     */
    public java.lang.String getAdImgPath() {
      // Returns a cached String directly; otherwise it decodes the bytes as UTF-8.
      java.lang.Object ref = adImgPath_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. With invalid
        // bytes, each call decodes again and the original bytes are kept for getAdImgPathBytes and
        // writeTo.
        if (bs.isValidUtf8()) {
          adImgPath_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string adImgPath = 3;</code>
     */
    public com.google.protobuf.ByteString
        getAdImgPathBytes() {
      // Encodes a cached String as UTF-8 once and keeps the resulting bytes, so repeated
      // serialization does not encode it again.
      java.lang.Object ref = adImgPath_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        adImgPath_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 weight = 4;
    public static final int WEIGHT_FIELD_NUMBER = 4;
    private int weight_;
    /**
     * <code>optional int32 weight = 4;</code>
     */
    public boolean hasWeight() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 weight = 4;</code>
     */
    public int getWeight() {
      return weight_;
    }
    
    // optional int64 provinceId = 5;
    public static final int PROVINCEID_FIELD_NUMBER = 5;
    private long provinceId_;
    /**
     * <code>optional int64 provinceId = 5;</code>
     */
    public boolean hasProvinceId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 provinceId = 5;</code>
     */
    public long getProvinceId() {
      return provinceId_;
    }
    
    // optional int64 cityId = 6;
    public static final int CITYID_FIELD_NUMBER = 6;
    private long cityId_;
    /**
     * <code>optional int64 cityId = 6;</code>
     */
    public boolean hasCityId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 cityId = 6;</code>
     */
    public long getCityId() {
      return cityId_;
    }
    
    // optional int64 districtId = 7;
    public static final int DISTRICTID_FIELD_NUMBER = 7;
    private long districtId_;
    /**
     * <code>optional int64 districtId = 7;</code>
     */
    public boolean hasDistrictId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 districtId = 7;</code>
     */
    public long getDistrictId() {
      return districtId_;
    }
    
    // optional int32 dataStatus = 8;
    public static final int DATASTATUS_FIELD_NUMBER = 8;
    private int dataStatus_;
    /**
     * <code>optional int32 dataStatus = 8;</code>
     */
    public boolean hasDataStatus() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 dataStatus = 8;</code>
     */
    public int getDataStatus() {
      return dataStatus_;
    }
    
    // optional int64 modifiedDate = 9;
    public static final int MODIFIEDDATE_FIELD_NUMBER = 9;
    private long modifiedDate_;
    /**
     * <code>optional int64 modifiedDate = 9;</code>
     */
    public boolean hasModifiedDate() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int64 modifiedDate = 9;</code>
     */
    public long getModifiedDate() {
      return modifiedDate_;
    }
    
    /**
     * Sets the defaults that absent fields report: 0 for numbers and the empty string for
     * adImgPath.
     */
    private void initFields() {
      id_ = 0L;
      position_ = 0;
      adImgPath_ = "";
      weight_ = 0;
      provinceId_ = 0L;
      cityId_ = 0L;
      districtId_ = 0L;
      dataStatus_ = 0;
      modifiedDate_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so once this sets the cached byte to 1 the answer is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes only fields whose presence bit is set, in ascending field number, followed by the
     * unknown fields. A message with only id set writes just field 1.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing; the result itself is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Goes through getAdImgPathBytes, so a String value is encoded once and the bytes are
        // cached for later writes.
        output.writeBytes(3, getAdImgPathBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, weight_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, provinceId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, cityId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, districtId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, dataStatus_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, modifiedDate_);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed. Since the fields are set only while the message is being built,
     * the first result stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each present field costs a tag byte plus its varint. Example: id = 5 costs 1 + 1 = 2
      // bytes, and id = 300 costs 1 + 2 = 3 bytes because 300 needs two seven-bit groups.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A negative int32 is sign-extended to 64 bits before varint encoding, so position = -1
        // costs 1 + 10 = 11 bytes, not 2.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A bytes field costs the tag, a varint length and the bytes themselves. Example:
        // adImgPath "ab" costs 1 + 1 + 2 = 4 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getAdImgPathBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, weight_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, provinceId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, cityId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, districtId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, dataStatus_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, modifiedDate_);
      }
      // Unknown fields are added last, matching the order in which writeTo writes them.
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
    
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * toBuilder merges this message into a fresh builder, copying only the fields whose presence
     * bits are set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Makes a builder attached to a parent builder, so changes here are reported to the enclosing
     * builder through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscADPb}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPbOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.class, com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.Builder.class);
      }
      
      // Construct using com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears its presence bit, giving the same state as a
       * new builder apart from what super.clear resets.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        position_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        adImgPath_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        weight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        provinceId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        cityId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        districtId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        dataStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        modifiedDate_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      
      /**
       * Clones by building a partial message and merging it into a new builder; the values copied
       * are all immutable, so the two builders share nothing that can change.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.dalbevik.elos.fsc.protobuf.FscADProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_descriptor;
      }
      
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb getDefaultInstanceForType() {
        return com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.getDefaultInstance();
      }
      
      /**
       * isInitialized is always true for this type, so this never throws and returns what
       * buildPartial returns.
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb build() {
        com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value to the new message whatever its presence bit, then copies the bits in
       * one go. Presence therefore depends only on the bits, and a cleared field carries its
       * default value.
       */
      public com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb buildPartial() {
        com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb result = new com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // Passes along whichever form the builder holds, String or ByteString; both are immutable,
        // so the builder and the message can share it.
        result.adImgPath_ = adImgPath_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.weight_ = weight_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.provinceId_ = provinceId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.cityId_ = cityId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.districtId_ = districtId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.dataStatus_ = dataStatus_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.modifiedDate_ = modifiedDate_;
        // Sets the message's presence bits in one step, after all values are in place.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so the next change notifies a parent again.
        onBuilt();
        return result;
      }
      
      /**
       * A message of this exact type takes the field-by-field merge below; any other message goes
       * through the base class's descriptor-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb) {
          return mergeFrom((com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Overwrites only the fields present in other and leaves the rest of this builder as it is.
       * Example: if this builder has id 1 and weight 3 and other has only id 2, the result has id
       * 2 and weight 3.
       */
      public Builder mergeFrom(com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb other) {
        if (other == com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasPosition()) {
          setPosition(other.getPosition());
        }
        // Copies the stored object directly instead of calling a setter, so raw bytes stay bytes
        // and are not decoded during the merge.
        if (other.hasAdImgPath()) {
          bitField0_ |= 0x00000004;
          adImgPath_ = other.adImgPath_;
          onChanged();
        }
        if (other.hasWeight()) {
          setWeight(other.getWeight());
        }
        if (other.hasProvinceId()) {
          setProvinceId(other.getProvinceId());
        }
        if (other.hasCityId()) {
          setCityId(other.getCityId());
        }
        if (other.hasDistrictId()) {
          setDistrictId(other.getDistrictId());
        }
        if (other.hasDataStatus()) {
          setDataStatus(other.getDataStatus());
        }
        if (other.hasModifiedDate()) {
          setModifiedDate(other.getModifiedDate());
        }
        // Unknown fields from other are merged in as well, so they survive a rebuild.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses and merges one message. If parsing fails, the partial message from the exception is
       * still merged in the finally block before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.dalbevik.elos.fsc.protobuf.FscADProtos.FscADPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Uses the same bit layout as the message's bitField0_, and buildPartial copies it bit for
       * bit.
       */
      private int bitField0_;
      
      // optional int64 id = 1;
      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public long getId() {
        return id_;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder setId(long value) {
        // Sets the presence bit even when value is 0, so an explicit setId(0) is written on the
        // wire while the default is not.
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clears presence and restores the default, so the field is left out of the next build's
        // output.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int32 position = 2;
      private int position_ ;
      /**
       * <code>optional int32 position = 2;</code>
       */
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 position = 2;</code>
       */
      public int getPosition() {
        return position_;
      }
      /**
       * <code>optional int32 position = 2;</code>
       */
      public Builder setPosition(int value) {
        bitField0_ |= 0x00000002;
        position_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 position = 2;</code>
       */
      public Builder clearPosition() {
        bitField0_ = (bitField0_ & ~0x00000002);
        position_ = 0;
        onChanged();
        return this;
      }
      
      // optional string adImgPath = 3;
      private java.lang.Object adImgPath_ = "";
      /**
       * <code>optional string adImgPath = 3;</code>
       */
      public boolean hasAdImgPath() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string adImgPath = 3;</code>
       */
      public java.lang.String getAdImgPath() {
        // Decodes stored bytes to text, and caches the String only when the bytes are valid UTF-8,
        // as the message's getter does.
        java.lang.Object ref = adImgPath_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            adImgPath_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string adImgPath = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAdImgPathBytes() {
        java.lang.Object ref = adImgPath_;
        // Encodes a String to UTF-8 bytes once and keeps the bytes for later calls.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          adImgPath_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string adImgPath = 3;</code>
       */
      public Builder setAdImgPath(
          java.lang.String value) {
        // Refuses null before touching any state, so a failed call leaves both the value and the
        // presence bit unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        adImgPath_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string adImgPath = 3;</code>
       */
      public Builder clearAdImgPath() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores the default instance's value, which initFields set to the empty string.
        adImgPath_ = getDefaultInstance().getAdImgPath();
        onChanged();
        return this;
      }
      /**
       * <code>optional string adImgPath = 3;</code>
       */
      public Builder setAdImgPathBytes(
          com.google.protobuf.ByteString value) {
        // Stores the bytes as given; getAdImgPath decodes them to text only when it is called.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        adImgPath_ = value;
        onChanged();
        return this;
      }
      
      // optional int32 weight = 4;
      private int weight_ ;
      /**
       * <code>optional int32 weight = 4;</code>
       */
      public boolean hasWeight() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 weight = 4;</code>
       */
      public int getWeight() {
        return weight_;
      }
      /**
       * <code>optional int32 weight = 4;</code>
       */
      public Builder setWeight(int value) {
        // Like the other setters, it marks the field present and calls onChanged so a parent
        // builder sees the edit.
        bitField0_ |= 0x00000008;
        weight_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 weight = 4;</code>
       */
      public Builder clearWeight() {
        bitField0_ = (bitField0_ & ~0x00000008);
        weight_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 provinceId = 5;
      private long provinceId_ ;
      /**
       * <code>optional int64 provinceId = 5;</code>
       */
      public boolean hasProvinceId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 provinceId = 5;</code>
       */
      public long getProvinceId() {
        return provinceId_;
      }
      /**
       * <code>optional int64 provinceId = 5;</code>
       */
      public Builder setProvinceId(long value) {
        // The province, city and district setters below follow the same pattern, each with its own
        // presence bit from 0x10 to 0x40.
        bitField0_ |= 0x00000010;
        provinceId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 provinceId = 5;</code>
       */
      public Builder clearProvinceId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        provinceId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 cityId = 6;
      private long cityId_ ;
      /**
       * <code>optional int64 cityId = 6;</code>
       */
      public boolean hasCityId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 cityId = 6;</code>
       */
      public long getCityId() {
        return cityId_;
      }
      /**
       * <code>optional int64 cityId = 6;</code>
       */
      public Builder setCityId(long value) {
        bitField0_ |= 0x00000020;
        cityId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 cityId = 6;</code>
       */
      public Builder clearCityId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        cityId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 districtId = 7;
      private long districtId_ ;
      /**
       * <code>optional int64 districtId = 7;</code>
       */
      public boolean hasDistrictId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 districtId = 7;</code>
       */
      public long getDistrictId() {
        return districtId_;
      }
      /**
       * <code>optional int64 districtId = 7;</code>
       */
      public Builder setDistrictId(long value) {
        bitField0_ |= 0x00000040;
        districtId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 districtId = 7;</code>
       */
      public Builder clearDistrictId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        districtId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int32 dataStatus = 8;
      private int dataStatus_ ;
      /**
       * <code>optional int32 dataStatus = 8;</code>
       */
      public boolean hasDataStatus() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 dataStatus = 8;</code>
       */
      public int getDataStatus() {
        return dataStatus_;
      }
      /**
       * <code>optional int32 dataStatus = 8;</code>
       */
      public Builder setDataStatus(int value) {
        // An explicit 0 still counts as present and is written by writeTo; only clearDataStatus
        // removes the field from the output.
        bitField0_ |= 0x00000080;
        dataStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 dataStatus = 8;</code>
       */
      public Builder clearDataStatus() {
        bitField0_ = (bitField0_ & ~0x00000080);
        dataStatus_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 modifiedDate = 9;
      private long modifiedDate_ ;
      /**
       * <code>optional int64 modifiedDate = 9;</code>
       */
      public boolean hasModifiedDate() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int64 modifiedDate = 9;</code>
       */
      public long getModifiedDate() {
        return modifiedDate_;
      }
      /**
       * <code>optional int64 modifiedDate = 9;</code>
       */
      public Builder setModifiedDate(long value) {
        bitField0_ |= 0x00000100;
        modifiedDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 modifiedDate = 9;</code>
       */
      public Builder clearModifiedDate() {
        // Clears bit 0x100 and resets the value to 0L, so the built message reports
        // hasModifiedDate() as false.
        bitField0_ = (bitField0_ & ~0x00000100);
        modifiedDate_ = 0L;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.FscADPb)
    }
    
    static {
      // Runs when the class is initialized; every message built later is compared against this
      // object by identity in mergeFrom.
      defaultInstance = new FscADPb(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.FscADPb)
  }
  
  /**
   * These four statics are filled by the static block below and read by both message classes for
   * descriptors and reflective field access.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor that the assigner stored when the static block ran.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema for both messages, passed unchanged to the library to build the file
    // descriptor.
    java.lang.String[] descriptorData = {
      "\n\013fscAD.proto\022\036com.dalbevik.elos.fsc.protob" +
      "uf\"G\n\013FscADListPb\0228\n\007fscADPb\030\001 \003(\0132'.com" +
      ".dalbevik.elos.fsc.protobuf.FscADPb\"\254\001\n\007Fsc" +
      "ADPb\022\n\n\002id\030\001 \001(\003\022\020\n\010position\030\002 \001(\005\022\021\n\tad" +
      "ImgPath\030\003 \001(\t\022\016\n\006weight\030\004 \001(\005\022\022\n\nprovinc" +
      "eId\030\005 \001(\003\022\016\n\006cityId\030\006 \001(\003\022\022\n\ndistrictId\030" +
      "\007 \001(\003\022\022\n\ndataStatus\030\010 \001(\005\022\024\n\014modifiedDat" +
      "e\030\t \001(\003B-\n\036com.dalbevik.elos.fsc.protobufB\013F" +
      "scADProtos"
    };
    // The library calls this once with the built file descriptor; it keeps the descriptor and
    // returns null because there are no extensions to register.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor from the serialized schema; the empty array means it depends on
    // no other schema files.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 must be FscADListPb and index 1 must be FscADPb, following the order of the message
    // types in the serialized schema.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names list the fields in declaration order; the accessor table looks up methods by these
    // names, such as getFscADPbList for "FscADPb".
    internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscADListPb_descriptor,
        new java.lang.String[] { "FscADPb", });
    internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The nine names must stay in the same order as the fields in the schema, since each one is
    // matched by position to a field and turned into method names such as getProvinceId and
    // hasProvinceId.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscADPb_descriptor,
        new java.lang.String[] { "Id", "Position", "AdImgPath", "Weight", "ProvinceId", "CityId", "DistrictId", "DataStatus", "ModifiedDate", });
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
