/*
 * Defines two protocol buffer message types and a builder for each. AnswerPb carries nine optional
 * fields, three text and six integer, and AnswerListPb holds a repeated list of AnswerPb values.
 * Built messages expose only getters: a Builder collects changes and hands its state to a new
 * message in buildPartial, while parsing goes through each type's PARSER into a private
 * constructor that reads tagged fields and keeps unrecognized ones so writeTo emits them again. A
 * static initializer at the end builds the file descriptor and field accessor tables that both
 * nested classes fetch through getDescriptor and internalGetFieldAccessorTable for reflective
 * access.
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
 * Holder for the nested message types and the shared descriptor state; the private constructor
 * below stops instances of the holder itself from being created.
 */
public final class FscAnswerProtos {
  private FscAnswerProtos() {}
  /**
   * The body is empty, so the registry passed in comes back to the caller with no entries added;
   * callers can still invoke it uniformly alongside other registration calls.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view that both AnswerListPb and its Builder implement, so code that only reads the
   * answer list can accept either a finished message or a builder still being filled in.
   */
  public interface AnswerListPbOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.dalbevik.elos.fsc.protobuf.AnswerListPb)
      MessageOrBuilder {
    
    // repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    List<AnswerPb> 
        getAnswerList();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    AnswerPb getAnswer(int index);
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    int getAnswerCount();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    List<? extends AnswerPbOrBuilder> 
        getAnswerOrBuilderList();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    AnswerPbOrBuilder getAnswerOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.AnswerListPb}
   */
  public static final class AnswerListPb extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.dalbevik.elos.fsc.protobuf.AnswerListPb)
      AnswerListPbOrBuilder {
    // Use AnswerListPb.newBuilder() to construct.
    private AnswerListPb(GeneratedMessage.Builder<?> builder) {
      // Only the unknown fields are taken from the builder here; the answer_ list itself is
      // assigned afterwards by Builder.buildPartial on the freshly created result.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance; answer_ stays unset until the static block at the
     * end of this class calls initFields on it.
     */
    private AnswerListPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Single shared empty message, returned by getDefaultInstance and used by mergeFrom as a fast
     * identity check for "nothing to merge".
     */
    private static final AnswerListPb defaultInstance;
    public static AnswerListPb getDefaultInstance() {
      return defaultInstance;
    }
    
    public AnswerListPb getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Fields read from the wire whose tags this type does not recognize; kept so a parse followed
     * by writeTo round-trips them unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one AnswerListPb from the stream tag by tag until the stream ends or an end-group tag
     * is met, appending each answer element in wire order.
     */
    private AnswerListPb(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the shared empty list so a message with no answer elements still has a usable,
      // empty list.
      initFields();
      // Bit 0x1 records whether answer_ has already been replaced by this message's own ArrayList;
      // the empty list set by initFields cannot be added to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which is how case 0 ends the loop for a
          // normally terminated message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are copied into the unknown-field builder; parseUnknownField
              // returns false only for an end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field number 1 shifted left by three bits (8) plus wire type 2 for
            // length-delimited data, so it marks one embedded AnswerPb element.
            case 10: {
              // The first element replaces the shared empty list with a fresh ArrayList; later
              // elements, including repeats of the same data, are simply appended.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                answer_ = new ArrayList<AnswerPb>();
                mutable_bitField0_ |= 0x00000001;
              }
              answer_.add(input.readMessage(AnswerPb.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message so callers such as Builder.mergeFrom can still recover
        // the elements read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped as InvalidProtocolBufferException so every parse error
        // reaches callers as one exception type, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike; freezing the list here keeps even an unfinished
        // message from being modified through getAnswerList.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          answer_ = Collections.unmodifiableList(answer_);
        }
        // The collected unknown fields are built last, so the final field value reflects
        // everything read up to the point parsing stopped.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AnswerListPb.class, Builder.class);
    }
    
    /**
     * Parser shared by all static parseFrom methods and by Builder.mergeFrom; parsePartialFrom
     * simply runs the parsing constructor above.
     */
    public static Parser<AnswerListPb> PARSER =
        new AbstractParser<AnswerListPb>() {
      public AnswerListPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AnswerListPb(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<AnswerListPb> getParserForType() {
      return PARSER;
    }
    
    // repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;
    public static final int ANSWER_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list or an unmodifiable list; because the message never changes it,
     * builders may adopt this exact list in mergeFrom without copying.
     */
    private List<AnswerPb> answer_;
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    public List<AnswerPb> getAnswerList() {
      // Returns the internal list itself rather than a copy, which works because the list is
      // unmodifiable once the message exists.
      return answer_;
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    public List<? extends AnswerPbOrBuilder> 
        getAnswerOrBuilderList() {
      return answer_;
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    public int getAnswerCount() {
      // Zero for a message with no answer elements, since answer_ starts as the empty list from
      // initFields.
      return answer_.size();
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    public AnswerPb getAnswer(int index) {
      // An index outside 0 to getAnswerCount() minus one fails with the List contract's
      // IndexOutOfBoundsException.
      return answer_.get(index);
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
     */
    public AnswerPbOrBuilder getAnswerOrBuilder(
        int index) {
      return answer_.get(index);
    }
    
    /**
     * Gives the repeated field its empty default before any parsing or building fills it.
     */
    private void initFields() {
      answer_ = Collections.emptyList();
    }
    /**
     * Cache of the initialization check: -1 means not yet computed, 0 false and 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      // The check finds nothing that can be missing, so the first call stores 1 and every later
      // call returns true from the cache.
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes first, so writing each element's length prefix reuses
      // memoized sizes instead of recomputing them per nested message.
      getSerializedSize();
      for (int i = 0; i < answer_.size(); i++) {
        // Each element is written as field 1 with a length prefix in list order; an empty list
        // writes nothing for this field.
        output.writeMessage(1, answer_.get(i));
      }
      // Unknown fields kept from parsing are appended after the known ones.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means the encoded size has not been computed yet; caching is sound because the message
     * contents do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < answer_.size(); i++) {
        // Each element costs its tag byte plus its length varint plus its own encoded size, for
        // example an element of 12 bytes adds 1 + 1 + 12 = 14.
        size += CodedOutputStream
          .computeMessageSize(1, answer_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates to GeneratedMessage, which replaces the object with a serialized form of its
      // bytes for Java serialization.
      return super.writeReplace();
    }
    
    /**
     * Each parseFrom overload hands its input type to PARSER, which parses the whole input and
     * then checks isInitialized before returning.
     */
    public static AnswerListPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AnswerListPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AnswerListPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AnswerListPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AnswerListPb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AnswerListPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream; it returns null when the stream is already at its
     * end.
     */
    public static AnswerListPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AnswerListPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AnswerListPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AnswerListPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Builders start empty; fields are then set through the Builder's methods and turned into a
     * message with build or buildPartial.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a new builder by merging the prototype in, so the builder begins with the same answers
     * and unknown fields.
     */
    public static Builder newBuilder(AnswerListPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Lets a caller derive a changed copy of this message while the original stays as it is.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is notified through onChanged when this nested builder changes, which lets an
      // enclosing builder keep track of edits made through it.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.AnswerListPb}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.dalbevik.elos.fsc.protobuf.AnswerListPb)
        AnswerListPbOrBuilder {
      /**
       * Same descriptor the message class returns, exposed on the Builder for reflective code that
       * only holds the builder type.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AnswerListPb.class, Builder.class);
      }
      
      // Construct using com.dalbevik.elos.fsc.protobuf.FscAnswerProtos.AnswerListPb.newBuilder()
      private Builder() {
        // Runs in both constructors so a builder created with field builders enforced switches to
        // field-builder mode before any element is added.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library flag is set, the repeated field is wrapped in a RepeatedFieldBuilder
        // immediately instead of on first use.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getAnswerFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * In list mode the builder drops back to the shared empty list and gives up ownership; in
       * field-builder mode it empties the RepeatedFieldBuilder instead.
       */
      public Builder clear() {
        super.clear();
        if (answerBuilder_ == null) {
          answer_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          answerBuilder_.clear();
        }
        return this;
      }
      
      public Builder clone() {
        // Builds a snapshot and merges it into a new builder, so the clone shares the unmodifiable
        // list until one of them mutates and copies it.
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_descriptor;
      }
      
      public AnswerListPb getDefaultInstanceForType() {
        return AnswerListPb.getDefaultInstance();
      }
      
      /**
       * Same as buildPartial, plus the initialization check, which for this type always passes.
       */
      public AnswerListPb build() {
        AnswerListPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public AnswerListPb buildPartial() {
        // The new message receives this builder's unknown fields through its constructor; the list
        // is attached below.
        AnswerListPb result = new AnswerListPb(this);
        int from_bitField0_ = bitField0_;
        if (answerBuilder_ == null) {
          // The built message will share answer_, so the list is frozen and the ownership bit
          // cleared; the next mutation through this builder then copies it first instead of
          // altering the message.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            answer_ = Collections.unmodifiableList(answer_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.answer_ = answer_;
        } else {
          // In field-builder mode the RepeatedFieldBuilder produces the element list for the
          // result.
          result.answer_ = answerBuilder_.build();
        }
        // Marks the builder as built so that later edits are reported to a parent again through
        // onChanged.
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        // A foreign message of another type is merged reflectively by the superclass; a matching
        // type takes the faster typed path below.
        if (other instanceof AnswerListPb) {
          return mergeFrom((AnswerListPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(AnswerListPb other) {
        // Merging the shared empty instance cannot change anything, so it returns at once.
        if (other == AnswerListPb.getDefaultInstance()) return this;
        if (answerBuilder_ == null) {
          if (!other.answer_.isEmpty()) {
            // With no elements of its own, the builder adopts the other message's unmodifiable
            // list and clears the ownership bit, avoiding a copy until the next edit.
            if (answer_.isEmpty()) {
              answer_ = other.answer_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Otherwise the existing list is made private and mutable, then the other elements
              // are appended after this builder's own.
              ensureAnswerIsMutable();
              answer_.addAll(other.answer_);
            }
            // Fires only when elements were actually merged, so merging an empty list leaves a
            // parent builder unnotified.
            onChanged();
          }
        } else {
          if (!other.answer_.isEmpty()) {
            // An empty field builder is discarded and the other list adopted directly, as in list
            // mode; the field builder is recreated only when the library flag demands it.
            if (answerBuilder_.isEmpty()) {
              answerBuilder_.dispose();
              answerBuilder_ = null;
              answer_ = other.answer_;
              bitField0_ = (bitField0_ & ~0x00000001);
              answerBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getAnswerFieldBuilder() : null;
            } else {
              // With elements already present in field-builder mode, the other's elements are
              // appended through the RepeatedFieldBuilder.
              answerBuilder_.addAllMessages(other.answer_);
            }
          }
        }
        // Unknown fields of the other message are merged in as well, so nothing parsed earlier is
        // lost when messages are combined.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        // Nothing in this builder can be missing, so build never throws an uninitialized-message
        // exception.
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AnswerListPb parsedMessage = null;
        try {
          // Parses a whole message first and only then merges it, so the builder's own elements
          // come before the newly read ones.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partially read message is taken from the exception before it is
          // rethrown.
          parsedMessage = (AnswerListPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Merges whatever was read, complete or partial, so elements read before an error still
          // land in the builder.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 set means answer_ is an ArrayList owned by this builder and safe to mutate; clear
       * means it may be shared with a built message or be the shared empty list.
       */
      private int bitField0_;
      
      // repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;
      private List<AnswerPb> answer_ = Collections.emptyList();
      /**
       * Copy-on-write step: a shared or empty list is copied into a fresh ArrayList and marked
       * owned, so every add, set or remove that follows touches only this builder's list.
       */
      private void ensureAnswerIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          answer_ = new ArrayList<AnswerPb>(answer_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null while the builder is in list mode; once created, answer_ is set to null and every
       * accessor goes through this field builder instead.
       */
      private RepeatedFieldBuilder<
          AnswerPb, AnswerPb.Builder, AnswerPbOrBuilder> answerBuilder_;
      
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public List<AnswerPb> getAnswerList() {
        if (answerBuilder_ == null) {
          // Wraps the list so callers cannot change the builder's contents without going through
          // its methods and onChanged.
          return Collections.unmodifiableList(answer_);
        } else {
          return answerBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public int getAnswerCount() {
        if (answerBuilder_ == null) {
          return answer_.size();
        } else {
          return answerBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public AnswerPb getAnswer(int index) {
        if (answerBuilder_ == null) {
          return answer_.get(index);
        } else {
          return answerBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder setAnswer(
          int index, AnswerPb value) {
        // Null is rejected before any change is made; an index outside the current size fails from
        // the list after it has been made mutable.
        if (answerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnswerIsMutable();
          answer_.set(index, value);
          onChanged();
        } else {
          answerBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder setAnswer(
          int index, AnswerPb.Builder builderForValue) {
        if (answerBuilder_ == null) {
          ensureAnswerIsMutable();
          // The given builder is built at call time, so later edits to builderForValue do not
          // reach this list.
          answer_.set(index, builderForValue.build());
          onChanged();
        } else {
          answerBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder addAnswer(AnswerPb value) {
        if (answerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnswerIsMutable();
          // Appends at the end; a mutable copy is taken first when the list is still shared, so a
          // built message keeps its elements.
          answer_.add(value);
          onChanged();
        } else {
          answerBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder addAnswer(
          int index, AnswerPb value) {
        if (answerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnswerIsMutable();
          // Inserts before the element currently at index, shifting later ones right; index may
          // equal the count to append.
          answer_.add(index, value);
          onChanged();
        } else {
          answerBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder addAnswer(
          AnswerPb.Builder builderForValue) {
        if (answerBuilder_ == null) {
          ensureAnswerIsMutable();
          answer_.add(builderForValue.build());
          onChanged();
        } else {
          answerBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder addAnswer(
          int index, AnswerPb.Builder builderForValue) {
        if (answerBuilder_ == null) {
          ensureAnswerIsMutable();
          answer_.add(index, builderForValue.build());
          onChanged();
        } else {
          answerBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder addAllAnswer(
          Iterable<? extends AnswerPb> values) {
        if (answerBuilder_ == null) {
          ensureAnswerIsMutable();
          // Copies each element of values onto the owned list after the copy-on-write step.
          AbstractMessageLite.Builder.addAll(
              values, answer_);
          onChanged();
        } else {
          answerBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder clearAnswer() {
        // Resets list mode to the shared empty list and drops ownership, so the next addition
        // allocates a fresh ArrayList.
        if (answerBuilder_ == null) {
          answer_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          answerBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public Builder removeAnswer(int index) {
        if (answerBuilder_ == null) {
          ensureAnswerIsMutable();
          // Removes and shifts later elements left; removing from a shared list first copies it,
          // leaving any built message unchanged.
          answer_.remove(index);
          onChanged();
        } else {
          answerBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public AnswerPb.Builder getAnswerBuilder(
          int index) {
        // Calling this switches the builder to field-builder mode for good, so edits on the
        // returned element builder appear in later builds.
        return getAnswerFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public AnswerPbOrBuilder getAnswerOrBuilder(
          int index) {
        // Returns the stored message in list mode, or in field-builder mode whatever the field
        // builder holds at that index, message or live builder.
        if (answerBuilder_ == null) {
          return answer_.get(index);  } else {
          return answerBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public List<? extends AnswerPbOrBuilder> 
           getAnswerOrBuilderList() {
        if (answerBuilder_ != null) {
          return answerBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(answer_);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public AnswerPb.Builder addAnswerBuilder() {
        // Appends an empty AnswerPb builder and returns it for the caller to fill; this also
        // switches to field-builder mode.
        return getAnswerFieldBuilder().addBuilder(
            AnswerPb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public AnswerPb.Builder addAnswerBuilder(
          int index) {
        return getAnswerFieldBuilder().addBuilder(
            index, AnswerPb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.AnswerPb answer = 1;</code>
       */
      public List<AnswerPb.Builder> 
           getAnswerBuilderList() {
        // Returns one builder per element, turning every stored message into an editable builder.
        return getAnswerFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          AnswerPb, AnswerPb.Builder, AnswerPbOrBuilder> 
          getAnswerFieldBuilder() {
        // Creates the field builder from the current list, telling it whether the list is already
        // owned and mutable, which parent to notify and whether this builder is currently clean.
        if (answerBuilder_ == null) {
          answerBuilder_ = new RepeatedFieldBuilder<
              AnswerPb, AnswerPb.Builder, AnswerPbOrBuilder>(
                  answer_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // The field builder now owns the elements; leaving answer_ null makes field-builder mode
          // the only path, which is why each accessor tests answerBuilder_ first.
          answer_ = null;
        }
        return answerBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.AnswerListPb)
    }
    
    static {
      // Builds the shared empty instance once per class load, with initFields supplying the empty
      // answer list.
      defaultInstance = new AnswerListPb(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.AnswerListPb)
  }
  
  /**
   * Read-only view shared by AnswerPb and its Builder; each optional field has a has-method for
   * presence and a getter that yields the default when absent, and text fields also offer raw
   * bytes.
   */
  public interface AnswerPbOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.dalbevik.elos.fsc.protobuf.AnswerPb)
      MessageOrBuilder {
    
    // optional int64 id = 1;
    /**
     * <code>optional int64 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();
    
    // optional int64 quesId = 2;
    /**
     * <code>optional int64 quesId = 2;</code>
     */
    boolean hasQuesId();
    /**
     * <code>optional int64 quesId = 2;</code>
     */
    long getQuesId();
    
    // optional string answer = 3;
    /**
     * <code>optional string answer = 3;</code>
     */
    boolean hasAnswer();
    /**
     * <code>optional string answer = 3;</code>
     */
    String getAnswer();
    /**
     * <code>optional string answer = 3;</code>
     */
    ByteString
        getAnswerBytes();
    
    // optional int32 dataStatus = 4;
    /**
     * <code>optional int32 dataStatus = 4;</code>
     */
    boolean hasDataStatus();
    /**
     * <code>optional int32 dataStatus = 4;</code>
     */
    int getDataStatus();
    
    // optional int64 modifiedDate = 5;
    /**
     * <code>optional int64 modifiedDate = 5;</code>
     */
    boolean hasModifiedDate();
    /**
     * <code>optional int64 modifiedDate = 5;</code>
     */
    long getModifiedDate();
    
    // optional int64 timestamp = 6;
    /**
     * <code>optional int64 timestamp = 6;</code>
     */
    boolean hasTimestamp();
    /**
     * <code>optional int64 timestamp = 6;</code>
     */
    long getTimestamp();
    
    // optional int64 createdBy = 7;
    /**
     * <code>optional int64 createdBy = 7;</code>
     */
    boolean hasCreatedBy();
    /**
     * <code>optional int64 createdBy = 7;</code>
     */
    long getCreatedBy();
    
    // optional string name = 8;
    /**
     * <code>optional string name = 8;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 8;</code>
     */
    String getName();
    /**
     * <code>optional string name = 8;</code>
     */
    ByteString
        getNameBytes();
    
    // optional string portrait = 9;
    /**
     * <code>optional string portrait = 9;</code>
     */
    boolean hasPortrait();
    /**
     * <code>optional string portrait = 9;</code>
     */
    String getPortrait();
    /**
     * <code>optional string portrait = 9;</code>
     */
    ByteString
        getPortraitBytes();
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.AnswerPb}
   */
  public static final class AnswerPb extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.dalbevik.elos.fsc.protobuf.AnswerPb)
      AnswerPbOrBuilder {
    // Use AnswerPb.newBuilder() to construct.
    private AnswerPb(GeneratedMessage.Builder<?> builder) {
      // Only unknown fields come from the builder here; buildPartial fills the nine field values
      // and the presence bits afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the static block at the end of this class gives its
     * fields their defaults.
     */
    private AnswerPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final AnswerPb defaultInstance;
    public static AnswerPb getDefaultInstance() {
      return defaultInstance;
    }
    
    public AnswerPb getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one AnswerPb from the stream: each recognized tag sets its field and presence bit, and
     * a field seen twice keeps its last value.
     */
    private AnswerPb(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag encodes field number times eight plus wire type; readTag returns 0 once the
          // input ends.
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
            // Tag 8 is field 1 with wire type 0 (varint): 1 * 8 + 0; the same rule gives tags 16,
            // 40, 48 and 56 for fields 2, 5, 6 and 7.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              quesId_ = input.readInt64();
              break;
            }
            case 26: {
              // Text arrives as raw bytes and is stored without UTF-8 validation; decoding is
              // deferred to getAnswer. Tag 26 is field 3 with wire type 2: 3 * 8 + 2.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              answer_ = bs;
              break;
            }
            // Tag 32 is field 4 as a varint; the value is read as a 32-bit integer.
            case 32: {
              bitField0_ |= 0x00000008;
              dataStatus_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              modifiedDate_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              timestamp_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              createdBy_ = input.readInt64();
              break;
            }
            // Tag 66 is field 8 with wire type 2 (8 * 8 + 2), and tag 74 below is field 9 the same
            // way; both store bytes like field 3.
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              name_ = bs;
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              portrait_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller can keep the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even the unfinished message attached to an
        // exception has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AnswerPb.class, Builder.class);
    }
    
    /**
     * Parser behind every static parseFrom of AnswerPb and behind Builder.mergeFrom; it runs the
     * parsing constructor above.
     */
    public static Parser<AnswerPb> PARSER =
        new AbstractParser<AnswerPb>() {
      public AnswerPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AnswerPb(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<AnswerPb> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits: field number n uses bit 1 << (n - 1), so id is 0x1, answer 0x4 and portrait,
     * field 9, is 0x100, for nine bits in all.
     */
    private int bitField0_;
    // optional int64 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
      // True only when id came from the wire or was set on the builder, even if its value is 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      // Returns 0 when the field is absent, so hasId is the only way to tell an absent id from one
      // explicitly set to 0.
      return id_;
    }
    
    // optional int64 quesId = 2;
    public static final int QUESID_FIELD_NUMBER = 2;
    private long quesId_;
    /**
     * <code>optional int64 quesId = 2;</code>
     */
    public boolean hasQuesId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 quesId = 2;</code>
     */
    public long getQuesId() {
      return quesId_;
    }
    
    // optional string answer = 3;
    public static final int ANSWER_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the getters below convert between the two and cache
     * the result in this field.
     */
    private Object answer_;
    /**
     * <code>optional string answer = 3;</code>
     */
    public boolean hasAnswer() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string answer = 3;</code>
     */
    public String getAnswer() {
      // After parsing this starts as a ByteString; the first call decodes it and caches the String
      // only when the bytes are valid UTF-8.
      Object ref = answer_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Invalid bytes keep their ByteString, so getAnswerBytes still returns the exact bytes
        // read, while this getter decodes again on each call.
        if (bs.isValidUtf8()) {
          answer_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string answer = 3;</code>
     */
    public ByteString
        getAnswerBytes() {
      // A String value is encoded to UTF-8 once and cached, so repeated serialization does not
      // encode it again.
      Object ref = answer_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        answer_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional int32 dataStatus = 4;
    public static final int DATASTATUS_FIELD_NUMBER = 4;
    private int dataStatus_;
    /**
     * <code>optional int32 dataStatus = 4;</code>
     */
    public boolean hasDataStatus() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 dataStatus = 4;</code>
     */
    public int getDataStatus() {
      return dataStatus_;
    }
    
    // optional int64 modifiedDate = 5;
    public static final int MODIFIEDDATE_FIELD_NUMBER = 5;
    private long modifiedDate_;
    /**
     * <code>optional int64 modifiedDate = 5;</code>
     */
    public boolean hasModifiedDate() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 modifiedDate = 5;</code>
     */
    public long getModifiedDate() {
      return modifiedDate_;
    }
    
    // optional int64 timestamp = 6;
    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 6;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 timestamp = 6;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }
    
    // optional int64 createdBy = 7;
    public static final int CREATEDBY_FIELD_NUMBER = 7;
    private long createdBy_;
    /**
     * <code>optional int64 createdBy = 7;</code>
     */
    public boolean hasCreatedBy() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 createdBy = 7;</code>
     */
    public long getCreatedBy() {
      return createdBy_;
    }
    
    // optional string name = 8;
    public static final int NAME_FIELD_NUMBER = 8;
    private Object name_;
    /**
     * <code>optional string name = 8;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string name = 8;</code>
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string name = 8;</code>
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string portrait = 9;
    public static final int PORTRAIT_FIELD_NUMBER = 9;
    private Object portrait_;
    /**
     * <code>optional string portrait = 9;</code>
     */
    public boolean hasPortrait() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string portrait = 9;</code>
     */
    public String getPortrait() {
      Object ref = portrait_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          portrait_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string portrait = 9;</code>
     */
    public ByteString
        getPortraitBytes() {
      Object ref = portrait_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        portrait_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Defaults: 0 for the integer fields and the empty string for the three text fields; these are
     * what the getters return when a field is absent.
     */
    private void initFields() {
      id_ = 0L;
      quesId_ = 0L;
      answer_ = "";
      dataStatus_ = 0;
      modifiedDate_ = 0L;
      timestamp_ = 0L;
      createdBy_ = 0L;
      name_ = "";
      portrait_ = "";
    }
    /**
     * Cache of the initialization check: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      // No field can be missing here, so the first call stores 1 and the check always succeeds.
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; the byte forms of the text fields are also obtained
      // and cached along the way.
      getSerializedSize();
      // Only fields whose presence bit is set are written, in field-number order, so an explicitly
      // set zero is written while an absent field is skipped.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, quesId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Text is written from its cached UTF-8 bytes, converting from String once if needed.
        output.writeBytes(3, getAnswerBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, dataStatus_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, modifiedDate_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, timestamp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, createdBy_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getNameBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getPortraitBytes());
      }
      // Unknown fields from parsing follow the known ones, so they round-trip unchanged.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means the encoded size has not been computed yet; the message's values do not change
     * afterwards, so the cache stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each present varint field adds one tag byte plus its varint length; for example id = 1
      // adds 2 bytes and id = 300 adds 3, while a negative int64 always takes 10 varint bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, quesId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getAnswerBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A negative int32 is sign-extended on the wire, so dataStatus = -1 costs 1 tag byte plus
        // 10 value bytes.
        size += CodedOutputStream
          .computeInt32Size(4, dataStatus_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt64Size(5, modifiedDate_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt64Size(6, timestamp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(7, createdBy_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // A text field costs its tag byte, a length varint and the UTF-8 bytes, so a name of 4
        // ASCII characters adds 1 + 1 + 4 = 6 bytes.
        size += CodedOutputStream
          .computeBytesSize(8, getNameBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getPortraitBytes());
      }
      // Unknown fields count toward the total so the cached size matches what writeTo emits.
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
    
    public static AnswerPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AnswerPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AnswerPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AnswerPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AnswerPb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AnswerPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AnswerPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AnswerPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AnswerPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AnswerPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * A fresh builder has every presence bit clear and every field at its default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds the builder by merging the prototype, copying only the fields present on it.
     */
    public static Builder newBuilder(AnswerPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.AnswerPb}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.dalbevik.elos.fsc.protobuf.AnswerPb)
        AnswerPbOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                AnswerPb.class, Builder.class);
      }
      
      // Construct using com.dalbevik.elos.fsc.protobuf.FscAnswerProtos.AnswerPb.newBuilder()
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
       * Resets each field to its default and clears its presence bit, so the cleared builder
       * builds a message equal to the default instance apart from unknown fields the superclass
       * handles.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        quesId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        answer_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        dataStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        modifiedDate_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        createdBy_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        portrait_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      
      public Builder clone() {
        // Snapshots the current state and merges it into a fresh builder; text fields keep
        // whichever String or ByteString form they held.
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FscAnswerProtos.internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_descriptor;
      }
      
      public AnswerPb getDefaultInstanceForType() {
        return AnswerPb.getDefaultInstance();
      }
      
      /**
       * Adds the initialization check to buildPartial; for this type it always passes.
       */
      public AnswerPb build() {
        AnswerPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value into the result whether set or not, but carries over only the presence
       * bits that are set, so absent fields read as defaults.
       */
      public AnswerPb buildPartial() {
        AnswerPb result = new AnswerPb(this);
        // Bits are copied one by one into the same positions, so for example from 0x5 (id and
        // answer set) the result gets 0x5 as well.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.quesId_ = quesId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // Text fields are passed on as the same String or ByteString object; both forms are
        // immutable, so the message and builder can share them.
        result.answer_ = answer_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.dataStatus_ = dataStatus_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.modifiedDate_ = modifiedDate_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.createdBy_ = createdBy_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.portrait_ = portrait_;
        // Presence bits are assigned once, after every value has been copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        if (other instanceof AnswerPb) {
          return mergeFrom((AnswerPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(AnswerPb other) {
        // Merging the shared empty instance changes nothing, so it returns at once.
        if (other == AnswerPb.getDefaultInstance()) return this;
        // Each field present on other overwrites this builder's value; fields absent on other keep
        // their current values, so merging {quesId = 7} into {id = 5} gives both.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasQuesId()) {
          setQuesId(other.getQuesId());
        }
        if (other.hasAnswer()) {
          // Text is copied in its stored form, String or ByteString, without decoding, and the
          // presence bit is set directly rather than through the setter.
          bitField0_ |= 0x00000004;
          answer_ = other.answer_;
          onChanged();
        }
        if (other.hasDataStatus()) {
          setDataStatus(other.getDataStatus());
        }
        if (other.hasModifiedDate()) {
          setModifiedDate(other.getModifiedDate());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasCreatedBy()) {
          setCreatedBy(other.getCreatedBy());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000080;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasPortrait()) {
          bitField0_ |= 0x00000100;
          portrait_ = other.portrait_;
          onChanged();
        }
        // Unknown fields of other are merged too, so none are lost when messages are combined.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AnswerPb parsedMessage = null;
        try {
          // Parses a complete message first, then merges it, so fields present in the input
          // overwrite the builder's values.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AnswerPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: field number n uses bit 1 << (n - 1); buildPartial copies
       * these bits to the result.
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
        // Setting marks id present even when value is 0, so the field is written on serialization.
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clears presence and returns the value to its default, so the built message omits id
        // again.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 quesId = 2;
      private long quesId_ ;
      /**
       * <code>optional int64 quesId = 2;</code>
       */
      public boolean hasQuesId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 quesId = 2;</code>
       */
      public long getQuesId() {
        return quesId_;
      }
      /**
       * <code>optional int64 quesId = 2;</code>
       */
      public Builder setQuesId(long value) {
        bitField0_ |= 0x00000002;
        quesId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 quesId = 2;</code>
       */
      public Builder clearQuesId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        quesId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional string answer = 3;
      private Object answer_ = "";
      /**
       * <code>optional string answer = 3;</code>
       */
      public boolean hasAnswer() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string answer = 3;</code>
       */
      public String getAnswer() {
        Object ref = answer_;
        // Same lazy decoding as in the message: a ByteString is decoded and cached as a String
        // only when its bytes are valid UTF-8.
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            answer_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string answer = 3;</code>
       */
      public ByteString
          getAnswerBytes() {
        Object ref = answer_;
        // Encodes a String value once and caches the bytes, so later calls return the same
        // ByteString.
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          answer_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string answer = 3;</code>
       */
      public Builder setAnswer(
          String value) {
        // Null is rejected before the presence bit or value changes, so a failed call leaves the
        // builder as it was.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        answer_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string answer = 3;</code>
       */
      public Builder clearAnswer() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Takes the default from the default instance, which initFields set to the empty string.
        answer_ = getDefaultInstance().getAnswer();
        onChanged();
        return this;
      }
      /**
       * <code>optional string answer = 3;</code>
       */
      public Builder setAnswerBytes(
          ByteString value) {
        // Raw bytes are stored without UTF-8 validation; getAnswer later decodes them and falls
        // back to decoding per call if they are not valid UTF-8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        answer_ = value;
        onChanged();
        return this;
      }
      
      // optional int32 dataStatus = 4;
      private int dataStatus_ ;
      /**
       * <code>optional int32 dataStatus = 4;</code>
       */
      public boolean hasDataStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 dataStatus = 4;</code>
       */
      public int getDataStatus() {
        return dataStatus_;
      }
      /**
       * <code>optional int32 dataStatus = 4;</code>
       */
      public Builder setDataStatus(int value) {
        // An int32 field; a negative value is legal and takes 10 bytes on the wire once
        // serialized.
        bitField0_ |= 0x00000008;
        dataStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 dataStatus = 4;</code>
       */
      public Builder clearDataStatus() {
        bitField0_ = (bitField0_ & ~0x00000008);
        dataStatus_ = 0;
        onChanged();
        return this;
      }
      
      // optional int64 modifiedDate = 5;
      private long modifiedDate_ ;
      /**
       * <code>optional int64 modifiedDate = 5;</code>
       */
      public boolean hasModifiedDate() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 modifiedDate = 5;</code>
       */
      public long getModifiedDate() {
        return modifiedDate_;
      }
      /**
       * <code>optional int64 modifiedDate = 5;</code>
       */
      public Builder setModifiedDate(long value) {
        // Sets the value and marks the field present so it is written even when the value equals
        // the default 0.
        bitField0_ |= 0x00000010;
        modifiedDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 modifiedDate = 5;</code>
       */
      public Builder clearModifiedDate() {
        bitField0_ = (bitField0_ & ~0x00000010);
        modifiedDate_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 timestamp = 6;
      private long timestamp_ ;
      /**
       * <code>optional int64 timestamp = 6;</code>
       */
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 timestamp = 6;</code>
       */
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * <code>optional int64 timestamp = 6;</code>
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000020;
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 timestamp = 6;</code>
       */
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000020);
        timestamp_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 createdBy = 7;
      private long createdBy_ ;
      /**
       * <code>optional int64 createdBy = 7;</code>
       */
      public boolean hasCreatedBy() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 createdBy = 7;</code>
       */
      public long getCreatedBy() {
        return createdBy_;
      }
      /**
       * <code>optional int64 createdBy = 7;</code>
       */
      public Builder setCreatedBy(long value) {
        bitField0_ |= 0x00000040;
        createdBy_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 createdBy = 7;</code>
       */
      public Builder clearCreatedBy() {
        bitField0_ = (bitField0_ & ~0x00000040);
        createdBy_ = 0L;
        onChanged();
        return this;
      }
      
      // optional string name = 8;
      private Object name_ = "";
      /**
       * <code>optional string name = 8;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string name = 8;</code>
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 8;</code>
       */
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 8;</code>
       */
      public Builder setName(
          String value) {
        // Null is rejected before any change; otherwise the String is stored as given and encoded
        // to bytes only when first needed.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 8;</code>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // Restores the empty default taken from the default instance and clears the presence bit.
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 8;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        // Stores the bytes unchecked, exactly as setAnswerBytes does for field 3.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        name_ = value;
        onChanged();
        return this;
      }
      
      // optional string portrait = 9;
      private Object portrait_ = "";
      /**
       * <code>optional string portrait = 9;</code>
       */
      public boolean hasPortrait() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string portrait = 9;</code>
       */
      public String getPortrait() {
        Object ref = portrait_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            portrait_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string portrait = 9;</code>
       */
      public ByteString
          getPortraitBytes() {
        Object ref = portrait_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          portrait_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string portrait = 9;</code>
       */
      public Builder setPortrait(
          String value) {
        // Null is rejected; a valid String is stored as is and encoded to UTF-8 only when
        // serialization needs it.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        portrait_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string portrait = 9;</code>
       */
      public Builder clearPortrait() {
        bitField0_ = (bitField0_ & ~0x00000100);
        // Restores the empty default from the default instance and marks portrait absent.
        portrait_ = getDefaultInstance().getPortrait();
        onChanged();
        return this;
      }
      /**
       * <code>optional string portrait = 9;</code>
       */
      public Builder setPortraitBytes(
          ByteString value) {
        // Bytes are stored without UTF-8 validation, and getPortrait decodes them on demand.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        portrait_ = value;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.AnswerPb)
    }
    
    static {
      // Builds the shared default instance once per class load, with initFields supplying the zero
      // and empty-string defaults.
      defaultInstance = new AnswerPb(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.AnswerPb)
  }
  
  /**
   * Descriptor and accessor table for each message type, assigned once by the static block below
   * and read by the nested classes' getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_fieldAccessorTable;
  
  /**
   * Returns the file descriptor built by the static initializer; it is set before any nested class
   * can ask for its own descriptor.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the file, split into adjacent string literals that Java joins into
    // one string at compile time; only the protobuf library reads it.
    String[] descriptorData = {
      "\n\017fscAnswer.proto\022\036com.dalbevik.elos.fsc.pro" +
      "tobuf\"H\n\014AnswerListPb\0228\n\006answer\030\001 \003(\0132(" +
      ".com.dalbevik.elos.fsc.protobuf.AnswerPb\"\246\001" +
      "\n\010AnswerPb\022\n\n\002id\030\001 \001(\003\022\016\n\006quesId\030\002 \001(\003\022\016" +
      "\n\006answer\030\003 \001(\t\022\022\n\ndataStatus\030\004 \001(\005\022\024\n\014mo" +
      "difiedDate\030\005 \001(\003\022\021\n\ttimestamp\030\006 \001(\003\022\021\n\tc" +
      "reatedBy\030\007 \001(\003\022\014\n\004name\030\010 \001(\t\022\020\n\010portrait" +
      "\030\t \001(\tB1\n\036com.dalbevik.elos.fsc.protobufB\017Fs" +
      "cAnswerProtos"
    };
    // Callback the library invokes with the built FileDescriptor; it stores the root, and
    // returning null means no extension registry is needed afterwards.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the FileDescriptor from the serialized data with an empty dependency array and hands
    // it to the assigner.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are fetched by position, so index 0 must stay the list type and index 1 the
    // answer type for the nested classes to get the right descriptors.
    internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor names are camel-cased field names in field order; the library matches them to
    // getters such as getAnswerList when ensureFieldAccessorsInitialized binds the classes.
    internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_AnswerListPb_descriptor,
        new String[] { "Answer", });
    internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // The nine names follow field numbers 1 to 9; adding or reordering fields here without
    // matching the descriptor would bind accessors to the wrong fields.
    internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_AnswerPb_descriptor,
        new String[] { "Id", "QuesId", "Answer", "DataStatus", "ModifiedDate", "Timestamp", "CreatedBy", "Name", "Portrait", });
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
