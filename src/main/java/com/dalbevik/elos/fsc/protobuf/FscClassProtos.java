/*
 * Defines two immutable protocol buffer messages, a class record with seven optional number and
 * text fields and a list message that repeats that record as field 1, each with a mutable Builder.
 * Bytes come in through each type's PARSER. Its private stream constructor reads tags until the
 * input ends and keeps any tag it does not match as an unknown field. Bytes go out through
 * writeTo, which fills the memoized size before writing. Builders track which fields are present
 * in bit masks and pass shared references to the new message in buildPartial. The outer class's
 * static initializer builds the descriptors and field accessor tables that both message classes
 * read through getDescriptor and their accessor tables.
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

import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

/**
 * Holds both message classes as nested types and owns the static descriptor state they read; the
 * private constructor below keeps it from being instantiated.
 */
public final class FscClassProtos {
  private FscClassProtos() {}
  /**
   * Adds nothing to the given registry, because no extension is defined here; callers can still
   * invoke it the same way they would for any other schema.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscClassPbList}
   *
   * <pre>
   * 班级信息
   * </pre>
   */
  public static final class FscClassPbList extends
      GeneratedMessage
      implements FscClassPbListOrBuilder {
    // Use FscClassPbList.newBuilder() to construct.
    private FscClassPbList(GeneratedMessage.Builder<?> builder) {
      // The superclass constructor takes the builder's state. Unknown fields collected by the
      // builder are carried over next, so they survive a rebuild and writeTo writes them back.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only by the static block of this class to make the default instance without a
     * builder; it starts with an empty unknown field set, and initFields supplies the list
     * afterwards.
     */
    private FscClassPbList(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance, assigned in the static block at the end of this class;
     * Builder.mergeFrom compares against it by identity to skip merges that would add nothing.
     */
    private static final FscClassPbList defaultInstance;
    public static FscClassPbList getDefaultInstance() {
      return defaultInstance;
    }

    public FscClassPbList getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire that this type does not define, kept so that parsing and then
     * writing a message preserves them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses until readTag returns 0 or parseUnknownField reports an end-group tag. Each
     * occurrence of field 1 appends one nested record, so duplicates are kept in wire order.
     */
    private FscClassPbList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the empty list, so a message with no field 1 on the wire still has a non-null,
      // empty list.
      initFields();
      // Bit 0x1 records that the shared empty list was replaced by a private ArrayList; the
      // finally block needs it to decide whether to wrap the list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type; readTag yields 0
          // at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unmatched tags go into unknownFields, including field 1 with a wrong wire type
              // such as tag 9, which is (1 << 3) | 1. A false result means an end-group tag was
              // read, which stops parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2, meaning field 1 as a length-delimited value, the only form
            // this type accepts for its nested records.
            case 10: {
              // The first record swaps the immutable empty list for a mutable ArrayList; later
              // records reuse that list.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                fscClassPb_ = new java.util.ArrayList<FscClassPb>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads a varint length and then parses exactly that many bytes with the
              // nested record's parser.
              fscClassPb_.add(input.readMessage(FscClassPb.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets Builder.mergeFrom keep what was read before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped so callers see one exception type, which also carries
        // the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message exposes a read-only list and a
        // built unknown field set.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          fscClassPb_ = java.util.Collections.unmodifiableList(fscClassPb_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Descriptor for this type, taken from the outer class's static fields, which are set when
     * that class is initialized.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use,
     * which lets the library read and write fields by descriptor.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscClassPbList.class, FscClassPbList.Builder.class);
    }

    /**
     * Shared parser behind every static parseFrom overload and Builder.mergeFrom; parsePartialFrom
     * builds the message with the stream constructor above.
     */
    public static Parser<FscClassPbList> PARSER =
        new AbstractParser<FscClassPbList>() {
      public FscClassPbList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FscClassPbList(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FscClassPbList> getParserForType() {
      return PARSER;
    }

    /**
     * Wire number of the repeated record field; it matches tag 10 in the parser and the number
     * passed to writeMessage and computeMessageSize.
     */
    public static final int FSCCLASSPB_FIELD_NUMBER = 1;
    /**
     * The getters below return this list as is; the parser stores either the empty list or a
     * read-only wrapper here.
     */
    private List<FscClassPb> fscClassPb_;
    public List<FscClassPb> getFscClassPbList() {
      return fscClassPb_;
    }
    public List<? extends FscClassPbOrBuilder>
        getFscClassPbOrBuilderList() {
      return fscClassPb_;
    }
    public int getFscClassPbCount() {
      return fscClassPb_.size();
    }
    /**
     * An index outside 0 to count - 1 throws IndexOutOfBoundsException, as List.get does.
     */
    public FscClassPb getFscClassPb(int index) {
      return fscClassPb_.get(index);
    }
    public FscClassPbOrBuilder getFscClassPbOrBuilder(
        int index) {
      return fscClassPb_.get(index);
    }

    /**
     * Called before parsing and on the default instance, so the list is never null when the
     * getters run.
     */
    private void initFields() {
      fscClassPb_ = java.util.Collections.emptyList();
    }
    /**
     * Three-state cache: -1 means not yet checked, 0 means false and 1 means true. With no
     * required fields the check succeeds and stores 1.
     */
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
      // Computing the size first fills the memoized sizes of this message and of each nested
      // record, and writing the length prefixes then reuses them.
      getSerializedSize();
      // Each record is written as field 1, length-delimited, in list order, and unknown fields
      // follow after all of them.
      for (int i = 0; i < fscClassPb_.size(); i++) {
        output.writeMessage(1, fscClassPb_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet; the cached value stays valid because a built
     * message's fields are not reassigned.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < fscClassPb_.size(); i++) {
        // Each element costs a one-byte tag, a varint length and the nested size; for example, a
        // 4-byte record adds 1 + 1 + 4 = 6 bytes.
        size += CodedOutputStream
          .computeMessageSize(1, fscClassPb_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the replacement object the superclass returns, not to these
     * fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a whole buffer; the parser's parseFrom also checks isInitialized, which cannot fail
     * for this type.
     */
    public static FscClassPbList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscClassPbList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscClassPbList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscClassPbList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscClassPbList parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FscClassPbList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static FscClassPbList parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscClassPbList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscClassPbList parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FscClassPbList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with an empty list; newBuilder(prototype) copies a message in by
     * merging it.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FscClassPbList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a fresh builder seeded with this message's records; the message itself is not
     * changed.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited as a nested field of another builder; the parent hears of
     * changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscClassPbList}
     *
     * <pre>
     * 班级信息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FscClassPbListOrBuilder {
      /**
       * The builder stores the records either as a plain list or, once a nested builder is asked
       * for, inside a RepeatedFieldBuilder; every accessor below checks which mode is active.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscClassPbList.class, FscClassPbList.Builder.class);
      }

      // Construct using com.dalbevik.elos.fsc.protobuf.FscClassProtos.FscClassPbList.newBuilder()
      private Builder() {
        // If the library flag alwaysUseFieldBuilders is set, the nested field builder is created
        // at once instead of on first demand.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getFscClassPbFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the list in whichever storage mode is active; clearing bit 0x1 makes the next edit
       * copy rather than change the shared empty list.
       */
      public Builder clear() {
        super.clear();
        if (fscClassPbBuilder_ == null) {
          fscClassPb_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          fscClassPbBuilder_.clear();
        }
        return this;
      }

      /**
       * Takes a snapshot through buildPartial and merges it into a fresh builder, so the copy
       * shares only data that cannot change.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_descriptor;
      }

      public FscClassPbList getDefaultInstanceForType() {
        return FscClassPbList.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus an initialization check, which does not throw here since no
       * field is required.
       */
      public FscClassPbList build() {
        FscClassPbList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Passes the list to the message without copying it. In list mode the mutable list is
       * wrapped read-only and bit 0x1 is cleared, so a later edit on this builder copies first and
       * cannot change the built message.
       */
      public FscClassPbList buildPartial() {
        FscClassPbList result = new FscClassPbList(this);
        int from_bitField0_ = bitField0_;
        if (fscClassPbBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            fscClassPb_ = java.util.Collections.unmodifiableList(fscClassPb_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.fscClassPb_ = fscClassPb_;
        } else {
          // In field-builder mode the nested builder produces the finished list of records.
          result.fscClassPb_ = fscClassPbBuilder_.build();
        }
        // Marks this builder clean, so a parent builder is told again on the next change.
        onBuilt();
        return result;
      }

      /**
       * A message of another type goes to the superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof FscClassPbList) {
          return mergeFrom((FscClassPbList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's records after this builder's; the early return skips the empty
       * default instance, which it compares by identity.
       */
      public Builder mergeFrom(FscClassPbList other) {
        if (other == FscClassPbList.getDefaultInstance()) return this;
        if (fscClassPbBuilder_ == null) {
          if (!other.fscClassPb_.isEmpty()) {
            // With no records of its own, the builder shares the other message's list and clears
            // bit 0x1, putting any copy off until an edit; merging 3 records into an empty builder
            // copies none.
            if (fscClassPb_.isEmpty()) {
              fscClassPb_ = other.fscClassPb_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Otherwise the builder copies into a mutable list first and then appends; 2
              // existing records plus 3 merged ones give 5, in that order.
              ensureFscClassPbIsMutable();
              fscClassPb_.addAll(other.fscClassPb_);
            }
            onChanged();
          }
        } else {
          if (!other.fscClassPb_.isEmpty()) {
            // An empty field builder is discarded and the other list adopted directly, as in list
            // mode; a new field builder is made only when the library flag calls for it.
            if (fscClassPbBuilder_.isEmpty()) {
              fscClassPbBuilder_.dispose();
              fscClassPbBuilder_ = null;
              fscClassPb_ = other.fscClassPb_;
              bitField0_ = (bitField0_ & ~0x00000001);
              fscClassPbBuilder_ =
                GeneratedMessage.alwaysUseFieldBuilders
                   ? getFscClassPbFieldBuilder() : null;
            } else {
              fscClassPbBuilder_.addAllMessages(other.fscClassPb_);
            }
          }
        }
        // The other message's unknown fields are merged too, so they reach the next built message.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No field is required, so this builder is complete in any state.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses and merges. If parsing fails, the partial message attached to the exception is
       * still merged in finally before the exception leaves, so records read before the error stay
       * in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FscClassPbList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FscClassPbList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means the list below is this builder's own ArrayList and may be changed in
       * place.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list and becomes null once getFscClassPbFieldBuilder
       * takes over storage.
       */
      private List<FscClassPb> fscClassPb_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: replaces a shared or immutable list with a private ArrayList holding the
       * same records, and does so at most once until the bit is cleared again.
       */
      private void ensureFscClassPbIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          fscClassPb_ = new java.util.ArrayList<FscClassPb>(fscClassPb_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Created on demand; while it is non-null it owns the records, and each accessor uses it
       * instead of the list.
       */
      private RepeatedFieldBuilder<
          FscClassPb, FscClassPb.Builder, FscClassPbOrBuilder> fscClassPbBuilder_;

      /**
       * List mode returns a read-only view, so callers cannot change records without going through
       * the copy-on-write step and the change notice.
       */
      public List<FscClassPb> getFscClassPbList() {
        if (fscClassPbBuilder_ == null) {
          return java.util.Collections.unmodifiableList(fscClassPb_);
        } else {
          return fscClassPbBuilder_.getMessageList();
        }
      }
      public int getFscClassPbCount() {
        if (fscClassPbBuilder_ == null) {
          return fscClassPb_.size();
        } else {
          return fscClassPbBuilder_.getCount();
        }
      }
      public FscClassPb getFscClassPb(int index) {
        if (fscClassPbBuilder_ == null) {
          return fscClassPb_.get(index);
        } else {
          return fscClassPbBuilder_.getMessage(index);
        }
      }
      /**
       * In list mode null is rejected before the list is copied or changed; any index outside the
       * list throws from List.set.
       */
      public Builder setFscClassPb(
          int index, FscClassPb value) {
        if (fscClassPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscClassPbIsMutable();
          fscClassPb_.set(index, value);
          onChanged();
        } else {
          fscClassPbBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Stores a snapshot built from the given builder; later edits to that builder do not reach
       * this list.
       */
      public Builder setFscClassPb(
          int index, FscClassPb.Builder builderForValue) {
        if (fscClassPbBuilder_ == null) {
          ensureFscClassPbIsMutable();
          fscClassPb_.set(index, builderForValue.build());
          onChanged();
        } else {
          fscClassPbBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end. Each change calls onChanged so that a parent builder learns this list
       * changed.
       */
      public Builder addFscClassPb(FscClassPb value) {
        if (fscClassPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscClassPbIsMutable();
          fscClassPb_.add(value);
          onChanged();
        } else {
          fscClassPbBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at the index and shifts later records right; an index above the count throws
       * IndexOutOfBoundsException.
       */
      public Builder addFscClassPb(
          int index, FscClassPb value) {
        if (fscClassPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscClassPbIsMutable();
          fscClassPb_.add(index, value);
          onChanged();
        } else {
          fscClassPbBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addFscClassPb(
          FscClassPb.Builder builderForValue) {
        if (fscClassPbBuilder_ == null) {
          ensureFscClassPbIsMutable();
          fscClassPb_.add(builderForValue.build());
          onChanged();
        } else {
          fscClassPbBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addFscClassPb(
          int index, FscClassPb.Builder builderForValue) {
        if (fscClassPbBuilder_ == null) {
          ensureFscClassPbIsMutable();
          fscClassPb_.add(index, builderForValue.build());
          onChanged();
        } else {
          fscClassPbBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Makes the list mutable and then appends every element of the iterable, in order.
       */
      public Builder addAllFscClassPb(
          Iterable<? extends FscClassPb> values) {
        if (fscClassPbBuilder_ == null) {
          ensureFscClassPbIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, fscClassPb_);
          onChanged();
        } else {
          fscClassPbBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops every record; in list mode this restores the shared empty list rather than emptying
       * a copy.
       */
      public Builder clearFscClassPb() {
        if (fscClassPbBuilder_ == null) {
          fscClassPb_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          fscClassPbBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes one record and shifts later records left; an index outside the list throws
       * IndexOutOfBoundsException.
       */
      public Builder removeFscClassPb(int index) {
        if (fscClassPbBuilder_ == null) {
          ensureFscClassPbIsMutable();
          fscClassPb_.remove(index);
          onChanged();
        } else {
          fscClassPbBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches to field-builder mode for good and returns a live builder for one record; its
       * edits appear in the next built list.
       */
      public FscClassPb.Builder getFscClassPbBuilder(
          int index) {
        return getFscClassPbFieldBuilder().getBuilder(index);
      }
      /**
       * Returns the stored record in list mode, or in field-builder mode the record or its live
       * builder.
       */
      public FscClassPbOrBuilder getFscClassPbOrBuilder(
          int index) {
        if (fscClassPbBuilder_ == null) {
          return fscClassPb_.get(index);  } else {
          return fscClassPbBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends FscClassPbOrBuilder>
           getFscClassPbOrBuilderList() {
        if (fscClassPbBuilder_ != null) {
          return fscClassPbBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(fscClassPb_);
        }
      }
      /**
       * Appends a record builder seeded from the empty default record and returns it for editing.
       */
      public FscClassPb.Builder addFscClassPbBuilder() {
        return getFscClassPbFieldBuilder().addBuilder(
            FscClassPb.getDefaultInstance());
      }
      public FscClassPb.Builder addFscClassPbBuilder(
          int index) {
        return getFscClassPbFieldBuilder().addBuilder(
            index, FscClassPb.getDefaultInstance());
      }
      /**
       * Forces field-builder mode and returns the builders for all records.
       */
      public List<FscClassPb.Builder>
           getFscClassPbBuilderList() {
        return getFscClassPbFieldBuilder().getBuilderList();
      }
      /**
       * Moves storage into a RepeatedFieldBuilder once. It passes the current list, whether that
       * list is already a private mutable copy, the parent for change notices and the clean state.
       * The list field is then set to null so no path reads it again.
       */
      private RepeatedFieldBuilder<
          FscClassPb, FscClassPb.Builder, FscClassPbOrBuilder>
          getFscClassPbFieldBuilder() {
        if (fscClassPbBuilder_ == null) {
          fscClassPbBuilder_ = new RepeatedFieldBuilder<
              FscClassPb, FscClassPb.Builder, FscClassPbOrBuilder>(
                  fscClassPb_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          fscClassPb_ = null;
        }
        return fscClassPbBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.FscClassPbList)
    }

    static {
      // Built without a builder and filled with defaults; this one instance serves
      // getDefaultInstance and the identity check in mergeFrom.
      defaultInstance = new FscClassPbList(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.FscClassPbList)
  }

  /**
   * Read accessors shared by the list message and its Builder, so code can read either one without
   * building first.
   */
  public interface FscClassPbListOrBuilder
      extends MessageOrBuilder {

    List<FscClassPb> 
        getFscClassPbList();
    FscClassPb getFscClassPb(int index);
    int getFscClassPbCount();
    List<? extends FscClassPbOrBuilder> 
        getFscClassPbOrBuilderList();
    FscClassPbOrBuilder getFscClassPbOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscClassPb}
   *
   * <pre>
   * 班级信息
   * </pre>
   */
  public static final class FscClassPb extends
      GeneratedMessage
      implements FscClassPbOrBuilder {
    // Use FscClassPb.newBuilder() to construct.
    private FscClassPb(GeneratedMessage.Builder<?> builder) {
      // Copies unknown fields from the builder; Builder.buildPartial then copies the field values
      // and presence bits.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FscClassPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Record with every presence bit clear and default values, returned by getDefaultInstance and
     * read by the Builder's clear methods for text fields.
     */
    private static final FscClassPb defaultInstance;
    public static FscClassPb getDefaultInstance() {
      return defaultInstance;
    }

    public FscClassPb getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input. For each known field it sets the presence bit and stores the
     * value, so a field repeated on the wire keeps its last value.
     */
    private FscClassPb(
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
            // Tag 8 is (1 << 3) | 0, meaning field 1 encoded as a varint int64.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 18: {
              // Tag 18 is (2 << 3) | 2. Text fields are kept as raw bytes here, and UTF-8 decoding
              // waits until a getter asks for a String.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              className_ = bs;
              break;
            }
            // Tag 24 is (3 << 3) | 0, meaning field 3 as a varint int64.
            case 24: {
              bitField0_ |= 0x00000004;
              gradeId_ = input.readInt64();
              break;
            }
            // Tag 34 is (4 << 3) | 2, meaning field 4 as length-delimited bytes stored without
            // decoding.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              gradeName_ = bs;
              break;
            }
            // Tag 42 is (5 << 3) | 2, meaning field 5 as length-delimited bytes stored without
            // decoding.
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              monitorUrl_ = bs;
              break;
            }
            // Tag 48 is (6 << 3) | 0, meaning field 6 as a varint int64.
            case 48: {
              bitField0_ |= 0x00000020;
              year_ = input.readInt64();
              break;
            }
            // Tag 56 is (7 << 3) | 0. A tag such as 57, field 7 with the fixed64 wire type, falls
            // to the default branch and is kept as unknown.
            case 56: {
              bitField0_ |= 0x00000040;
              semester_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial record travels with the exception so a Builder can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so even a partial record has a built unknown field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscClassPb.class, FscClassPb.Builder.class);
    }

    public static Parser<FscClassPb> PARSER =
        new AbstractParser<FscClassPb>() {
      public FscClassPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FscClassPb(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FscClassPb> getParserForType() {
      return PARSER;
    }

    /**
     * One presence bit per field in field order: 0x01 id, 0x02 className, 0x04 gradeId, 0x08
     * gradeName, 0x10 monitorUrl, 0x20 year, 0x40 semester. With only id and year set, the value
     * is 0x21.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds 0 when the field is absent; hasId tells an explicit 0 apart from an unset field.
     */
    private long id_;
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

    public static final int CLASSNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; each getter converts on demand and caches the
     * converted form back into this field.
     */
    private Object className_;
    /**
     * <code>optional string className = 2;</code>
     *
     * <pre>
     * 班级名称
     * </pre>
     */
    public boolean hasClassName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string className = 2;</code>
     *
     * <pre>
     * 班级名称
     * </pre>
     */
    public String getClassName() {
      // Decodes the stored bytes as UTF-8. The String replaces them only when the bytes are valid
      // UTF-8, so invalid input keeps its exact bytes for writing while callers get text with
      // replacement characters.
      Object ref = className_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          className_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string className = 2;</code>
     *
     * <pre>
     * 班级名称
     * </pre>
     */
    public ByteString
        getClassNameBytes() {
      // Encodes a stored String to UTF-8 once and caches the bytes, so later size checks and
      // writes reuse them.
      Object ref = className_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        className_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GRADEID_FIELD_NUMBER = 3;
    /**
     * Holds 0 when the field is absent.
     */
    private long gradeId_;
    /**
     * <code>optional int64 gradeId = 3;</code>
     *
     * <pre>
     * 年级ID
     * </pre>
     */
    public boolean hasGradeId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 gradeId = 3;</code>
     *
     * <pre>
     * 年级ID
     * </pre>
     */
    public long getGradeId() {
      return gradeId_;
    }

    public static final int GRADENAME_FIELD_NUMBER = 4;
    /**
     * Stored as a String or a ByteString and converted on demand, in the same way as className.
     */
    private Object gradeName_;
    /**
     * <code>optional string gradeName = 4;</code>
     */
    public boolean hasGradeName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string gradeName = 4;</code>
     */
    public String getGradeName() {
      // Decodes and caches only valid UTF-8, as getClassName does, so invalid bytes remain
      // available for writing.
      Object ref = gradeName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          gradeName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string gradeName = 4;</code>
     */
    public ByteString
        getGradeNameBytes() {
      // Encodes and caches UTF-8 bytes for writeTo and getSerializedSize.
      Object ref = gradeName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        gradeName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MONITORURL_FIELD_NUMBER = 5;
    /**
     * Stored as a String or a ByteString and converted on demand, in the same way as the other
     * text fields.
     */
    private Object monitorUrl_;
    /**
     * <code>optional string monitorUrl = 5;</code>
     */
    public boolean hasMonitorUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string monitorUrl = 5;</code>
     */
    public String getMonitorUrl() {
      // Decoded text replaces the stored bytes only when they are valid UTF-8.
      Object ref = monitorUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          monitorUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string monitorUrl = 5;</code>
     */
    public ByteString
        getMonitorUrlBytes() {
      // Encodes and caches the bytes that serialization reads.
      Object ref = monitorUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        monitorUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int YEAR_FIELD_NUMBER = 6;
    /**
     * Holds 0 when absent, and is written as a varint int64 when present.
     */
    private long year_;
    /**
     * <code>optional int64 year = 6;</code>
     */
    public boolean hasYear() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 year = 6;</code>
     */
    public long getYear() {
      return year_;
    }

    public static final int SEMESTER_FIELD_NUMBER = 7;
    /**
     * int32 field whose presence is bit 0x40; it holds 0 when absent.
     */
    private int semester_;
    /**
     * <code>optional int32 semester = 7;</code>
     */
    public boolean hasSemester() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int32 semester = 7;</code>
     */
    public int getSemester() {
      return semester_;
    }

    /**
     * Values reported for absent fields: 0 for numbers and the empty String for text.
     */
    private void initFields() {
      id_ = 0L;
      className_ = "";
      gradeId_ = 0L;
      gradeName_ = "";
      monitorUrl_ = "";
      year_ = 0L;
      semester_ = 0;
    }
    /**
     * Same three-state cache as the list message; with no required fields the stored result is 1.
     */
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
      // Fills the size cache first; the fields are then written in field-number order, text as
      // UTF-8 bytes, followed by unknown fields.
      getSerializedSize();
      // Only fields with their presence bit set are written, so an explicit 0 or empty text set
      // through the builder is still written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getClassNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, gradeId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getGradeNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getMonitorUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, year_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, semester_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums tag plus encoded value for each present field. For example, id = 5 costs 2 bytes (tag
     * 8, varint 5), and className "ab" costs 4 (tag, length 2, two bytes).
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
        // getClassNameBytes may convert and cache the bytes here, and writeTo then reuses them.
        size += CodedOutputStream
          .computeBytesSize(2, getClassNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, gradeId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getGradeNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getMonitorUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt64Size(6, year_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // A negative semester is sign-extended, taking 10 varint bytes plus the tag, as a negative
        // int64 would.
        size += CodedOutputStream
          .computeInt32Size(7, semester_);
      }
      // Unknown fields count toward the size because writeTo writes them after the known fields.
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

    /**
     * Parses a whole buffer into a record; missing fields read as their defaults, with has*()
     * false.
     */
    public static FscClassPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscClassPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscClassPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscClassPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscClassPb parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FscClassPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes for one record.
     */
    public static FscClassPb parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscClassPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscClassPb parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FscClassPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder has every field absent; newBuilder(prototype) merges in only the fields the
     * prototype has.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FscClassPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Seeds a fresh builder with this record's present fields; the record itself is not changed.
     */
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscClassPb}
     *
     * <pre>
     * 班级信息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements FscClassPbOrBuilder {
      /**
       * The builder keeps its own copies of the seven values and a separate presence mask with the
       * same bit layout as the message.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscClassPb.class, FscClassPb.Builder.class);
      }

      // Construct using com.dalbevik.elos.fsc.protobuf.FscClassProtos.FscClassPb.newBuilder()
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
       * Resets every value to its default and clears each presence bit in turn, leaving bitField0_
       * at 0.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        className_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        gradeId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        gradeName_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        monitorUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        year_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        semester_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Snapshot through buildPartial, merged into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.dalbevik.elos.fsc.protobuf.FscClassProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_descriptor;
      }

      public FscClassPb getDefaultInstanceForType() {
        return FscClassPb.getDefaultInstance();
      }

      /**
       * Adds an initialization check to buildPartial; it does not throw, since nothing is
       * required.
       */
      public FscClassPb build() {
        FscClassPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all seven values to the new record but sets only the presence bits set here, so
       * unset fields carry defaults and has*() on the result matches this builder.
       */
      public FscClassPb buildPartial() {
        FscClassPb result = new FscClassPb(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.className_ = className_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gradeId_ = gradeId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.gradeName_ = gradeName_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.monitorUrl_ = monitorUrl_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.year_ = year_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.semester_ = semester_;
        // The presence mask is assigned once all values are in place.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof FscClassPb) {
          return mergeFrom((FscClassPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites only the fields present in other and leaves the rest alone; merging a record
       * with only year = 2 into a builder with id = 7 gives id 7 and year 2.
       */
      public Builder mergeFrom(FscClassPb other) {
        if (other == FscClassPb.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasClassName()) {
          // Text fields copy the stored object, String or ByteString, to skip conversion; both are
          // immutable, so sharing them does not tie the two objects together.
          bitField0_ |= 0x00000002;
          className_ = other.className_;
          onChanged();
        }
        if (other.hasGradeId()) {
          setGradeId(other.getGradeId());
        }
        if (other.hasGradeName()) {
          bitField0_ |= 0x00000008;
          gradeName_ = other.gradeName_;
          onChanged();
        }
        if (other.hasMonitorUrl()) {
          bitField0_ |= 0x00000010;
          monitorUrl_ = other.monitorUrl_;
          onChanged();
        }
        if (other.hasYear()) {
          setYear(other.getYear());
        }
        if (other.hasSemester()) {
          setSemester(other.getSemester());
        }
        // Unknown fields of the other record are merged as well, so they reach the next built
        // record.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses and merges; on failure the partial record attached to the exception is merged in
       * finally before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FscClassPb parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FscClassPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's presence mask, one bit per field.
       */
      private int bitField0_;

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
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clearing the bit makes the field absent, so writeTo skips it and hasId returns false.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty String, the same as the message default.
       */
      private Object className_ = "";
      /**
       * <code>optional string className = 2;</code>
       *
       * <pre>
       * 班级名称
       * </pre>
       */
      public boolean hasClassName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string className = 2;</code>
       *
       * <pre>
       * 班级名称
       * </pre>
       */
      public String getClassName() {
        // Decodes stored bytes and caches the String only when the bytes are valid UTF-8.
        Object ref = className_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            className_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string className = 2;</code>
       *
       * <pre>
       * 班级名称
       * </pre>
       */
      public ByteString
          getClassNameBytes() {
        // Encodes a stored String to bytes once and caches the result in place of the String.
        Object ref = className_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          className_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string className = 2;</code>
       *
       * <pre>
       * 班级名称
       * </pre>
       */
      public Builder setClassName(
          String value) {
        // Rejects null, then stores the String; byte conversion waits until getClassNameBytes or
        // serialization.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        className_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string className = 2;</code>
       *
       * <pre>
       * 班级名称
       * </pre>
       */
      public Builder clearClassName() {
        // Restores the default instance's value, the empty String, and clears the presence bit.
        bitField0_ = (bitField0_ & ~0x00000002);
        className_ = getDefaultInstance().getClassName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string className = 2;</code>
       *
       * <pre>
       * 班级名称
       * </pre>
       */
      public Builder setClassNameBytes(
          ByteString value) {
        // Stores the bytes as given without checking UTF-8; getClassName decodes them later and
        // caches the String only if they are valid.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        className_ = value;
        onChanged();
        return this;
      }

      private long gradeId_ ;
      /**
       * <code>optional int64 gradeId = 3;</code>
       *
       * <pre>
       * 年级ID
       * </pre>
       */
      public boolean hasGradeId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int64 gradeId = 3;</code>
       *
       * <pre>
       * 年级ID
       * </pre>
       */
      public long getGradeId() {
        return gradeId_;
      }
      /**
       * <code>optional int64 gradeId = 3;</code>
       *
       * <pre>
       * 年级ID
       * </pre>
       */
      public Builder setGradeId(long value) {
        // Marks gradeId present even for 0, so the value is written.
        bitField0_ |= 0x00000004;
        gradeId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 gradeId = 3;</code>
       *
       * <pre>
       * 年级ID
       * </pre>
       */
      public Builder clearGradeId() {
        // Makes gradeId absent and resets it to 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        gradeId_ = 0L;
        onChanged();
        return this;
      }

      private Object gradeName_ = "";
      /**
       * <code>optional string gradeName = 4;</code>
       */
      public boolean hasGradeName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string gradeName = 4;</code>
       */
      public String getGradeName() {
        // Same decode-and-cache rule as getClassName: the String is cached only for valid UTF-8.
        Object ref = gradeName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            gradeName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string gradeName = 4;</code>
       */
      public ByteString
          getGradeNameBytes() {
        Object ref = gradeName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          gradeName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string gradeName = 4;</code>
       */
      public Builder setGradeName(
          String value) {
        // Rejects null; the String is stored and encoded only when bytes are needed.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        gradeName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string gradeName = 4;</code>
       */
      public Builder clearGradeName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // The default instance supplies the empty String.
        gradeName_ = getDefaultInstance().getGradeName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string gradeName = 4;</code>
       */
      public Builder setGradeNameBytes(
          ByteString value) {
        // Bytes are stored unchecked and decoded on the next getGradeName.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        gradeName_ = value;
        onChanged();
        return this;
      }

      private Object monitorUrl_ = "";
      /**
       * <code>optional string monitorUrl = 5;</code>
       */
      public boolean hasMonitorUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string monitorUrl = 5;</code>
       */
      public String getMonitorUrl() {
        // Decodes stored bytes, caching the String only for valid UTF-8.
        Object ref = monitorUrl_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            monitorUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string monitorUrl = 5;</code>
       */
      public ByteString
          getMonitorUrlBytes() {
        Object ref = monitorUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          monitorUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string monitorUrl = 5;</code>
       */
      public Builder setMonitorUrl(
          String value) {
        // Rejects null before setting presence bit 0x10.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        monitorUrl_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string monitorUrl = 5;</code>
       */
      public Builder clearMonitorUrl() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Resets to the default instance's empty String and clears presence.
        monitorUrl_ = getDefaultInstance().getMonitorUrl();
        onChanged();
        return this;
      }
      /**
       * <code>optional string monitorUrl = 5;</code>
       */
      public Builder setMonitorUrlBytes(
          ByteString value) {
        // Bytes are stored as given and decoded on demand by getMonitorUrl.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        monitorUrl_ = value;
        onChanged();
        return this;
      }

      private long year_ ;
      /**
       * <code>optional int64 year = 6;</code>
       */
      public boolean hasYear() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 year = 6;</code>
       */
      public long getYear() {
        return year_;
      }
      /**
       * <code>optional int64 year = 6;</code>
       */
      public Builder setYear(long value) {
        // Marks year present even for 0, so a zero year is still written.
        bitField0_ |= 0x00000020;
        year_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 year = 6;</code>
       */
      public Builder clearYear() {
        // Makes year absent and resets it to 0.
        bitField0_ = (bitField0_ & ~0x00000020);
        year_ = 0L;
        onChanged();
        return this;
      }

      private int semester_ ;
      /**
       * <code>optional int32 semester = 7;</code>
       */
      public boolean hasSemester() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 semester = 7;</code>
       */
      public int getSemester() {
        return semester_;
      }
      /**
       * <code>optional int32 semester = 7;</code>
       */
      public Builder setSemester(int value) {
        // Marks semester present even for 0; a negative value is written as a 10-byte varint.
        bitField0_ |= 0x00000040;
        semester_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 semester = 7;</code>
       */
      public Builder clearSemester() {
        // Makes semester absent and resets it to 0.
        bitField0_ = (bitField0_ & ~0x00000040);
        semester_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.FscClassPb)
    }

    static {
      // Built without a builder and filled with defaults; shared by getDefaultInstance and the
      // identity check in mergeFrom.
      defaultInstance = new FscClassPb(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.FscClassPb)
  }

  /**
   * Read accessors shared by the record and its Builder, so callers can read either one without
   * building.
   */
  public interface FscClassPbOrBuilder
      extends MessageOrBuilder {

    /**
     * <code>optional int64 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>optional string className = 2;</code>
     *
     * <pre>
     * 班级名称
     * </pre>
     */
    boolean hasClassName();
    /**
     * <code>optional string className = 2;</code>
     *
     * <pre>
     * 班级名称
     * </pre>
     */
    String getClassName();
    /**
     * <code>optional string className = 2;</code>
     *
     * <pre>
     * 班级名称
     * </pre>
     */
    ByteString
        getClassNameBytes();

    /**
     * <code>optional int64 gradeId = 3;</code>
     *
     * <pre>
     * 年级ID
     * </pre>
     */
    boolean hasGradeId();
    /**
     * <code>optional int64 gradeId = 3;</code>
     *
     * <pre>
     * 年级ID
     * </pre>
     */
    long getGradeId();

    /**
     * <code>optional string gradeName = 4;</code>
     */
    boolean hasGradeName();
    /**
     * <code>optional string gradeName = 4;</code>
     */
    String getGradeName();
    /**
     * <code>optional string gradeName = 4;</code>
     */
    ByteString
        getGradeNameBytes();

    /**
     * <code>optional string monitorUrl = 5;</code>
     */
    boolean hasMonitorUrl();
    /**
     * <code>optional string monitorUrl = 5;</code>
     */
    String getMonitorUrl();
    /**
     * <code>optional string monitorUrl = 5;</code>
     */
    ByteString
        getMonitorUrlBytes();

    /**
     * <code>optional int64 year = 6;</code>
     */
    boolean hasYear();
    /**
     * <code>optional int64 year = 6;</code>
     */
    long getYear();

    /**
     * <code>optional int32 semester = 7;</code>
     */
    boolean hasSemester();
    /**
     * <code>optional int32 semester = 7;</code>
     */
    int getSemester();
  }

  /**
   * Descriptor and accessor table for each message type. The static block below fills them, and
   * the nested classes read them through getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_fieldAccessorTable;

  /**
   * Returns the file descriptor set by the assigner callback during class initialization; the
   * nested classes read their message descriptors from it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema of the file, split into string pieces and handed to the protobuf library,
    // which parses it.
    String[] descriptorData = {
      "\n\016fscClass.proto\022\036com.dalbevik.elos.fsc.pro" +
      "tobuf\"P\n\016FscClassPbList\022>\n\nfscClassPb\030" +
      "\001 \003(\0132*.com.dalbevik.elos.fsc.protobuf.FscC" +
      "lassPb\"\203\001\n\nFscClassPb\022\n\n\002id\030\001 \001(\003\022\021\n\tcl" +
      "assName\030\002 \001(\t\022\017\n\007gradeId\030\003 \001(\003\022\021\n\tgrade" +
      "Name\030\004 \001(\t\022\022\n\nmonitorUrl\030\005 \001(\t\022\014\n\004year\030" +
      "\006 \001(\003\022\020\n\010semester\030\007 \001(\005B0\n\036com.dalbevik.elo" +
      "s.fsc.protobufB\016FscClassProtos"
    };
    // Callback through which the library returns the built file descriptor; returning null means
    // no extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this schema depends on no other file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are found by position in the file: index 0 is bound to the list type here and
    // index 1 to the record type below, so the order must match the schema.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names let the table find this class's methods by reflection; for example,
    // "FscClassPb" leads to getFscClassPbList and getFscClassPbCount.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPbList_descriptor,
        new String[] { "FscClassPb", });
    internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Seven names, one per record field in field order, used to find methods such as getId and
    // hasId.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscClassPb_descriptor,
        new String[] { "Id", "ClassName", "GradeId", "GradeName", "MonitorUrl", "Year", "Semester", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
