/*
 * Defines two protocol buffer message types for error records, their Java message and builder
 * classes, and the file descriptor that backs reflection on them. FscErrorRecorderPb holds eleven
 * optional scalar fields, each tracked by a presence bit, and FscErrorPbList holds a repeated list
 * of those records as field 1. Bytes come in through each class's PARSER, whose private stream
 * constructor fills the fields and keeps unrecognized tags. They go out through writeTo, after
 * getSerializedSize has cached sizes. A Builder is changed through setters or merges and turned
 * into an immutable message by buildPartial or build, while every getDescriptor and accessor table
 * reads statics assigned by the outer static block.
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
 * Outer class that only groups the nested message types and the shared descriptor statics; it
 * keeps no per-instance state.
 */
public final class FscErrorProtos {
  /**
   * The private constructor prevents instances, since every member here is static or a nested
   * type.
   */
  private FscErrorProtos() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by FscErrorRecorderPb and its Builder, so code that only reads fields
   * can accept either one. For each field the has method reports the presence bit, and the getter
   * returns the stored value or the default (0 or the empty string) when the field is absent.
   * String fields offer both a decoded String and the raw UTF-8 ByteString form.
   */
  public interface FscErrorRecorderPbOrBuilder
      extends MessageOrBuilder {
    
    // optional int64 id = 1;
    /**
     * <code>optional int64 id = 1;</code>
     *
     * <pre>
     * id
     * </pre>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     *
     * <pre>
     * id
     * </pre>
     */
    long getId();
    
    // optional int64 userId = 2;
    /**
     * <code>optional int64 userId = 2;</code>
     *
     * <pre>
     * 用户id
     * </pre>
     */
    boolean hasUserId();
    /**
     * <code>optional int64 userId = 2;</code>
     *
     * <pre>
     * 用户id
     * </pre>
     */
    long getUserId();
    
    // optional string deviceId = 3;
    /**
     * <code>optional string deviceId = 3;</code>
     *
     * <pre>
     * 设备Id
     * </pre>
     */
    boolean hasDeviceId();
    /**
     * <code>optional string deviceId = 3;</code>
     *
     * <pre>
     * 设备Id
     * </pre>
     */
    String getDeviceId();
    /**
     * <code>optional string deviceId = 3;</code>
     *
     * <pre>
     * 设备Id
     * </pre>
     */
    ByteString
        getDeviceIdBytes();
    
    // optional string subscriberId = 4;
    /**
     * <code>optional string subscriberId = 4;</code>
     */
    boolean hasSubscriberId();
    /**
     * <code>optional string subscriberId = 4;</code>
     */
    String getSubscriberId();
    /**
     * <code>optional string subscriberId = 4;</code>
     */
    ByteString
        getSubscriberIdBytes();
    
    // optional string model = 5;
    /**
     * <code>optional string model = 5;</code>
     *
     * <pre>
     * 手机型号
     * </pre>
     */
    boolean hasModel();
    /**
     * <code>optional string model = 5;</code>
     *
     * <pre>
     * 手机型号
     * </pre>
     */
    String getModel();
    /**
     * <code>optional string model = 5;</code>
     *
     * <pre>
     * 手机型号
     * </pre>
     */
    ByteString
        getModelBytes();
    
    // optional string brand = 6;
    /**
     * <code>optional string brand = 6;</code>
     *
     * <pre>
     * 手机品牌
     * </pre>
     */
    boolean hasBrand();
    /**
     * <code>optional string brand = 6;</code>
     *
     * <pre>
     * 手机品牌
     * </pre>
     */
    String getBrand();
    /**
     * <code>optional string brand = 6;</code>
     *
     * <pre>
     * 手机品牌
     * </pre>
     */
    ByteString
        getBrandBytes();
    
    // optional string number = 7;
    /**
     * <code>optional string number = 7;</code>
     */
    boolean hasNumber();
    /**
     * <code>optional string number = 7;</code>
     */
    String getNumber();
    /**
     * <code>optional string number = 7;</code>
     */
    ByteString
        getNumberBytes();
    
    // optional string appVersion = 8;
    /**
     * <code>optional string appVersion = 8;</code>
     *
     * <pre>
     * app版本
     * </pre>
     */
    boolean hasAppVersion();
    /**
     * <code>optional string appVersion = 8;</code>
     *
     * <pre>
     * app版本
     * </pre>
     */
    String getAppVersion();
    /**
     * <code>optional string appVersion = 8;</code>
     *
     * <pre>
     * app版本
     * </pre>
     */
    ByteString
        getAppVersionBytes();
    
    // optional string osVersion = 9;
    /**
     * <code>optional string osVersion = 9;</code>
     *
     * <pre>
     * 系统版本
     * </pre>
     */
    boolean hasOsVersion();
    /**
     * <code>optional string osVersion = 9;</code>
     *
     * <pre>
     * 系统版本
     * </pre>
     */
    String getOsVersion();
    /**
     * <code>optional string osVersion = 9;</code>
     *
     * <pre>
     * 系统版本
     * </pre>
     */
    ByteString
        getOsVersionBytes();
    
    // optional string errorMsg = 10;
    /**
     * <code>optional string errorMsg = 10;</code>
     *
     * <pre>
     * 错误信息
     * </pre>
     */
    boolean hasErrorMsg();
    /**
     * <code>optional string errorMsg = 10;</code>
     *
     * <pre>
     * 错误信息
     * </pre>
     */
    String getErrorMsg();
    /**
     * <code>optional string errorMsg = 10;</code>
     *
     * <pre>
     * 错误信息
     * </pre>
     */
    ByteString
        getErrorMsgBytes();
    
    // optional int64 createdDate = 11;
    /**
     * <code>optional int64 createdDate = 11;</code>
     *
     * <pre>
     * 创建时间
     * </pre>
     */
    boolean hasCreatedDate();
    /**
     * <code>optional int64 createdDate = 11;</code>
     *
     * <pre>
     * 创建时间
     * </pre>
     */
    long getCreatedDate();
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb}
   */
  public static final class FscErrorRecorderPb extends
      GeneratedMessage
      implements FscErrorRecorderPbOrBuilder {
    // Use FscErrorRecorderPb.newBuilder() to construct.
    private FscErrorRecorderPb(GeneratedMessage.Builder<?> builder) {
      // Used only by Builder.buildPartial, which copies the field values and presence bits into
      // the new message right after this returns; only the unknown fields are taken from the
      // builder here.
      super(builder);
      // The builder's unknown fields become this message's, so tags preserved during a merge reach
      // writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance: fields keep Java defaults until the static block calls
     * initFields, and the unknown-field set is the library's empty one.
     */
    private FscErrorRecorderPb(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty message returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by identity to skip merging an empty message.
     */
    private static final FscErrorRecorderPb defaultInstance;
    public static FscErrorRecorderPb getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Returns the same shared instance as the static getter, for code that only holds a message
     * reference.
     */
    public FscErrorRecorderPb getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Tags the parser did not recognize, kept so that writeTo and getSerializedSize can emit them
     * again; built messages take them from the builder instead.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private FscErrorRecorderPb(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so any field whose tag never appears reads as 0 or the empty
      // string while its presence bit stays clear.
      initFields();
      // Collects unrecognized fields during the loop; it is built in the finally block, so even a
      // partly parsed message carries what was read.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as number * 8 + type; readTag returns 0 at the
          // end of the input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Stores an unknown tag and its value in unknownFields; a false result means an
              // end-group tag was reached, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (1 * 8 + 0), a varint read as int64. If the field
            // occurs again in the input, the later value overwrites the earlier one and the bit
            // simply stays set.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            // Tag 16 is field 2, userId, another varint (2 * 8 + 0), handled exactly like id with
            // bit 0x2.
            case 16: {
              bitField0_ |= 0x00000002;
              userId_ = input.readInt64();
              break;
            }
            // Tag 26 is field 3 with wire type 2 (3 * 8 + 2), a length-delimited value. The raw
            // bytes are stored without any UTF-8 check; getDeviceId decodes them only when first
            // asked.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              deviceId_ = bs;
              break;
            }
            // Tags 34 through 82 follow the same pattern for fields 4 to 10: each stores raw bytes
            // in its Object field and sets bit 1 << (field - 1), so field 4 uses 0x8 and field 10
            // uses 0x200.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              subscriberId_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              model_ = bs;
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              brand_ = bs;
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              number_ = bs;
              break;
            }
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              appVersion_ = bs;
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              osVersion_ = bs;
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              errorMsg_ = bs;
              break;
            }
            // Tag 88 is field 11 (11 * 8 + 0), the createdDate varint; its bit 0x400 is 1 << 10.
            case 88: {
              bitField0_ |= 0x00000400;
              createdDate_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped, so the parser only throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so unknownFields is assigned even when parsing
        // throws.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor assigned by the outer static block, the message type at index 1 of
     * the file descriptor.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_descriptor;
    }
    
    /**
     * The accessor table holds field names only; ensureFieldAccessorsInitialized binds them by
     * name to the methods of this class and its Builder on first use, so renaming getters such as
     * getDeviceId would break reflective access.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscErrorRecorderPb.class, Builder.class);
    }
    
    /**
     * Entry point for every static parseFrom overload and for nested parsing inside
     * FscErrorPbList; parsePartialFrom simply runs the stream constructor.
     */
    public static Parser<FscErrorRecorderPb> PARSER =
        new AbstractParser<FscErrorRecorderPb>() {
      public FscErrorRecorderPb parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // A new message is built for each parse, so messages never share parser state.
        return new FscErrorRecorderPb(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<FscErrorRecorderPb> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits, one per field at 1 << (field number - 1). Only the stream constructor and
     * Builder.buildPartial set them, and writeTo and getSerializedSize skip any field whose bit is
     * clear.
     */
    private int bitField0_;
    // optional int64 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     *
     * <pre>
     * id
     * </pre>
     */
    public boolean hasId() {
      // Example: after parsing only tags 8 and 26, bitField0_ is 0x5, so hasId and hasDeviceId are
      // true and hasUserId is false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     *
     * <pre>
     * id
     * </pre>
     */
    public long getId() {
      // Returns 0 when the field is absent, so hasId is the only way to tell an explicit 0 from no
      // value.
      return id_;
    }
    
    // optional int64 userId = 2;
    public static final int USERID_FIELD_NUMBER = 2;
    private long userId_;
    /**
     * <code>optional int64 userId = 2;</code>
     *
     * <pre>
     * 用户id
     * </pre>
     */
    public boolean hasUserId() {
      // Bit 0x2 is 1 << 1 for field 2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 userId = 2;</code>
     *
     * <pre>
     * 用户id
     * </pre>
     */
    public long getUserId() {
      // Like getId, 0 is returned both for an explicit 0 and for an absent field.
      return userId_;
    }
    
    // optional string deviceId = 3;
    public static final int DEVICEID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString: the parser stores bytes, a builder setter may store a
     * String, and the two getters below swap the cached form.
     */
    private Object deviceId_;
    /**
     * <code>optional string deviceId = 3;</code>
     *
     * <pre>
     * 设备Id
     * </pre>
     */
    public boolean hasDeviceId() {
      // Bit 0x4 is 1 << 2 for field 3; the bit can be set while the value is the empty string.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string deviceId = 3;</code>
     *
     * <pre>
     * 设备Id
     * </pre>
     */
    public String getDeviceId() {
      // Decodes lazily: a String is returned as is, while bytes are decoded from UTF-8 and cached
      // as a String only if they are valid UTF-8. Invalid bytes stay stored, so getDeviceIdBytes
      // and writeTo still emit exactly the bytes received.
      Object ref = deviceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string deviceId = 3;</code>
     *
     * <pre>
     * 设备Id
     * </pre>
     */
    public ByteString
        getDeviceIdBytes() {
      // Converse of getDeviceId: a String is encoded once and the ByteString is cached, so
      // repeated serialization does not encode it again. Both getters write the field of an
      // otherwise immutable message, and either form carries the same value.
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string subscriberId = 4;
    public static final int SUBSCRIBERID_FIELD_NUMBER = 4;
    private Object subscriberId_;
    /**
     * <code>optional string subscriberId = 4;</code>
     */
    public boolean hasSubscriberId() {
      // Bit 0x8 is 1 << 3 for field 4.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string subscriberId = 4;</code>
     */
    public String getSubscriberId() {
      // Same lazy decode-and-cache rule as getDeviceId, applied to field 4.
      Object ref = subscriberId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          subscriberId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string subscriberId = 4;</code>
     */
    public ByteString
        getSubscriberIdBytes() {
      // Same encode-and-cache rule as getDeviceIdBytes; writeTo reaches this first through
      // getSerializedSize.
      Object ref = subscriberId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        subscriberId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string model = 5;
    public static final int MODEL_FIELD_NUMBER = 5;
    private Object model_;
    /**
     * <code>optional string model = 5;</code>
     *
     * <pre>
     * 手机型号
     * </pre>
     */
    public boolean hasModel() {
      // Bit 0x10 is 1 << 4 for field 5.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string model = 5;</code>
     *
     * <pre>
     * 手机型号
     * </pre>
     */
    public String getModel() {
      // Decodes field 5 from bytes on first use and keeps the String only when the bytes are valid
      // UTF-8.
      Object ref = model_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          model_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string model = 5;</code>
     *
     * <pre>
     * 手机型号
     * </pre>
     */
    public ByteString
        getModelBytes() {
      // Encodes a stored String once and keeps the bytes, which getSerializedSize and writeTo then
      // reuse.
      Object ref = model_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        model_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string brand = 6;
    public static final int BRAND_FIELD_NUMBER = 6;
    private Object brand_;
    /**
     * <code>optional string brand = 6;</code>
     *
     * <pre>
     * 手机品牌
     * </pre>
     */
    public boolean hasBrand() {
      // Bit 0x20 is 1 << 5 for field 6.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string brand = 6;</code>
     *
     * <pre>
     * 手机品牌
     * </pre>
     */
    public String getBrand() {
      // Same lazy decode as the other string getters; an absent field returns the empty string set
      // by initFields.
      Object ref = brand_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          brand_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string brand = 6;</code>
     *
     * <pre>
     * 手机品牌
     * </pre>
     */
    public ByteString
        getBrandBytes() {
      // Returns the stored bytes, encoding and caching them first when a String is held.
      Object ref = brand_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        brand_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string number = 7;
    public static final int NUMBER_FIELD_NUMBER = 7;
    private Object number_;
    /**
     * <code>optional string number = 7;</code>
     */
    public boolean hasNumber() {
      // Bit 0x40 is 1 << 6 for field 7.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string number = 7;</code>
     */
    public String getNumber() {
      // Field 7 is a string on the wire despite its name, so it is decoded like the other text
      // fields and no numeric check is made.
      Object ref = number_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          number_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string number = 7;</code>
     */
    public ByteString
        getNumberBytes() {
      // Caches the UTF-8 form of field 7 for sizing and writing.
      Object ref = number_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        number_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string appVersion = 8;
    public static final int APPVERSION_FIELD_NUMBER = 8;
    private Object appVersion_;
    /**
     * <code>optional string appVersion = 8;</code>
     *
     * <pre>
     * app版本
     * </pre>
     */
    public boolean hasAppVersion() {
      // Bit 0x80 is 1 << 7 for field 8.
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string appVersion = 8;</code>
     *
     * <pre>
     * app版本
     * </pre>
     */
    public String getAppVersion() {
      // Decodes field 8 lazily; invalid UTF-8 yields a decoded String while the original bytes
      // stay cached.
      Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appVersion_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string appVersion = 8;</code>
     *
     * <pre>
     * app版本
     * </pre>
     */
    public ByteString
        getAppVersionBytes() {
      // Encodes field 8 once and reuses the bytes on later calls.
      Object ref = appVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string osVersion = 9;
    public static final int OSVERSION_FIELD_NUMBER = 9;
    private Object osVersion_;
    /**
     * <code>optional string osVersion = 9;</code>
     *
     * <pre>
     * 系统版本
     * </pre>
     */
    public boolean hasOsVersion() {
      // Bit 0x100 is 1 << 8 for field 9.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string osVersion = 9;</code>
     *
     * <pre>
     * 系统版本
     * </pre>
     */
    public String getOsVersion() {
      // Same decode-and-cache rule for field 9.
      Object ref = osVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          osVersion_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string osVersion = 9;</code>
     *
     * <pre>
     * 系统版本
     * </pre>
     */
    public ByteString
        getOsVersionBytes() {
      // Same encode-and-cache rule for field 9.
      Object ref = osVersion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        osVersion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string errorMsg = 10;
    public static final int ERRORMSG_FIELD_NUMBER = 10;
    private Object errorMsg_;
    /**
     * <code>optional string errorMsg = 10;</code>
     *
     * <pre>
     * 错误信息
     * </pre>
     */
    public boolean hasErrorMsg() {
      // Bit 0x200 is 1 << 9 for field 10.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string errorMsg = 10;</code>
     *
     * <pre>
     * 错误信息
     * </pre>
     */
    public String getErrorMsg() {
      // Decodes field 10 on first use; the String is cached only if the bytes are valid UTF-8.
      Object ref = errorMsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          errorMsg_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string errorMsg = 10;</code>
     *
     * <pre>
     * 错误信息
     * </pre>
     */
    public ByteString
        getErrorMsgBytes() {
      // Returns field 10 as bytes, caching the encoded form when a String was stored.
      Object ref = errorMsg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        errorMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional int64 createdDate = 11;
    public static final int CREATEDDATE_FIELD_NUMBER = 11;
    private long createdDate_;
    /**
     * <code>optional int64 createdDate = 11;</code>
     *
     * <pre>
     * 创建时间
     * </pre>
     */
    public boolean hasCreatedDate() {
      // Bit 0x400 is 1 << 10 for field 11, the highest bit used, so all eleven bits set give
      // 0x7FF.
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int64 createdDate = 11;</code>
     *
     * <pre>
     * 创建时间
     * </pre>
     */
    public long getCreatedDate() {
      // Returns 0 when absent; no unit or range is enforced on the int64 value here.
      return createdDate_;
    }
    
    /**
     * Puts every field at its proto default: 0 for the three int64 fields and the empty string for
     * the eight string fields. Called by the stream constructor before reading and by the static
     * block for the default instance; it never touches bitField0_.
     */
    private void initFields() {
      id_ = 0L;
      userId_ = 0L;
      deviceId_ = "";
      subscriberId_ = "";
      model_ = "";
      brand_ = "";
      number_ = "";
      appVersion_ = "";
      osVersion_ = "";
      errorMsg_ = "";
      createdDate_ = 0L;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. The type has no
     * required fields, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the size first caches it and, through the get*Bytes calls, turns every set
      // String field into a ByteString, so the writes below reuse those cached bytes.
      getSerializedSize();
      // Fields are written in field-number order and only when their presence bit is set; an
      // absent field adds nothing to the output even if its stored value is not the default.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, userId_);
      }
      // String fields are written from their byte form, so bytes that were never valid UTF-8 are
      // written back unchanged.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDeviceIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getSubscriberIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getModelBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getBrandBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getNumberBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getOsVersionBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getErrorMsgBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(11, createdDate_);
      }
      // Unknown fields read during parsing are written after the known fields, so a parse and
      // write round trip keeps them.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Cached byte size, -1 until the first computation; it is computed once because the field
     * values do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each set int64 adds a one-byte tag plus a varint of 1 to 10 bytes, and negative values
      // always take 10, so id = -1 adds 1 + 10 = 11 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A set string adds tag, length prefix and its UTF-8 bytes: a deviceId of "abc" adds 1 + 1
        // + 3 = 5 bytes.
        size += CodedOutputStream
          .computeBytesSize(3, getDeviceIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getSubscriberIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getModelBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getBrandBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getNumberBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getAppVersionBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getOsVersionBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getErrorMsgBytes());
      }
      // createdDate is sized like id and userId, as a tag plus an int64 varint.
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt64Size(11, createdDate_);
      }
      // Unknown fields count toward the size so it matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Fixed Java serialization id; writeReplace below decides the form actually written.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates to GeneratedMessage, which chooses the object that Java serialization writes in
      // place of this one.
      return super.writeReplace();
    }
    
    /**
     * The parseFrom overloads differ only in input form and whether a registry is passed; each
     * goes through PARSER and returns a new message, throwing InvalidProtocolBufferException on
     * malformed input.
     */
    public static FscErrorRecorderPb parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscErrorRecorderPb parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscErrorRecorderPb parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscErrorRecorderPb parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscErrorRecorderPb parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscErrorRecorderPb parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static FscErrorRecorderPb parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscErrorRecorderPb parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from an already open CodedInputStream, letting the caller control its limits and
     * position.
     */
    public static FscErrorRecorderPb parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscErrorRecorderPb parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Starts an empty builder; newBuilder(prototype) copies a message's set fields into a new
     * builder, and toBuilder does the same for this message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FscErrorRecorderPb prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Only set fields are copied, so presence bits survive the message to builder round trip.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the library when this type is edited inside a parent builder, so changes in the
     * child can notify the parent.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.dalbevik.elos.fsc.protobuf.FscErrorProtos.FscErrorRecorderPbOrBuilder {
      /**
       * The Builder keeps its own copy of all eleven fields and presence bits; buildPartial copies
       * them into a new message, so later builder changes never reach messages already built. The
       * descriptor returned here is the same one the message class uses.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_descriptor;
      }
      
      /**
       * Same accessor table as the message, here bound to this Builder class for reflective get
       * and set.
       */
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscErrorRecorderPb.class, Builder.class);
      }
      
      // Construct using com.dalbevik.elos.fsc.protobuf.FscErrorProtos.FscErrorRecorderPb.newBuilder()
      private Builder() {
        // The called method's branch is empty for this type, so construction leaves all fields at
        // their initializers.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        // Hands the parent to GeneratedMessage.Builder, which onChanged uses to notify it of
        // edits.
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
        // super.clear resets the unknown fields; each field then returns to its default with its
        // bit cleared, so a fully set bitField0_ of 0x7FF ends at 0 after all eleven steps.
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        deviceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        subscriberId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        model_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        brand_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        number_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        appVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        osVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        errorMsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        createdDate_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      
      public Builder clone() {
        // Clones by building a partial message and merging it into a fresh builder; because the
        // merge copies only set fields, unset fields in the clone keep their defaults.
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_descriptor;
      }
      
      public FscErrorRecorderPb getDefaultInstanceForType() {
        return FscErrorRecorderPb.getDefaultInstance();
      }
      
      public FscErrorRecorderPb build() {
        FscErrorRecorderPb result = buildPartial();
        // isInitialized is always true for this type, so this check never throws and build behaves
        // like buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public FscErrorRecorderPb buildPartial() {
        // Values are copied whether set or not, but only the bits set in the builder reach the
        // result; string fields share their String or ByteString reference, and both types are
        // immutable.
        FscErrorRecorderPb result = new FscErrorRecorderPb(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.deviceId_ = deviceId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.subscriberId_ = subscriberId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.model_ = model_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.brand_ = brand_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.number_ = number_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.appVersion_ = appVersion_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.osVersion_ = osVersion_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.errorMsg_ = errorMsg_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.createdDate_ = createdDate_;
        // Example: a builder with id and errorMsg set has bitField0_ 0x201, and to_bitField0_ ends
        // as the same 0x201 here.
        result.bitField0_ = to_bitField0_;
        // Lets GeneratedMessage.Builder update its change tracking now that a message has been
        // produced.
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        // Uses the typed merge when possible; any other Message goes through the reflective merge
        // in GeneratedMessage.Builder.
        if (other instanceof FscErrorRecorderPb) {
          return mergeFrom((FscErrorRecorderPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(FscErrorRecorderPb other) {
        // Identity check against the shared default instance; a separate empty message still walks
        // the checks below and changes nothing.
        if (other == FscErrorRecorderPb.getDefaultInstance()) return this;
        // Only fields set in other are copied, and each overwrites this builder's value, while
        // fields unset in other never clear values here. Example: merging {id=5} into {id=1,
        // userId=2} gives {id=5, userId=2}.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasDeviceId()) {
          // String fields are copied as the raw stored reference, String or ByteString, with no
          // decoding or encoding, and the bit is set directly instead of through setDeviceId.
          bitField0_ |= 0x00000004;
          deviceId_ = other.deviceId_;
          onChanged();
        }
        if (other.hasSubscriberId()) {
          bitField0_ |= 0x00000008;
          subscriberId_ = other.subscriberId_;
          onChanged();
        }
        if (other.hasModel()) {
          bitField0_ |= 0x00000010;
          model_ = other.model_;
          onChanged();
        }
        if (other.hasBrand()) {
          bitField0_ |= 0x00000020;
          brand_ = other.brand_;
          onChanged();
        }
        if (other.hasNumber()) {
          bitField0_ |= 0x00000040;
          number_ = other.number_;
          onChanged();
        }
        if (other.hasAppVersion()) {
          bitField0_ |= 0x00000080;
          appVersion_ = other.appVersion_;
          onChanged();
        }
        if (other.hasOsVersion()) {
          bitField0_ |= 0x00000100;
          osVersion_ = other.osVersion_;
          onChanged();
        }
        if (other.hasErrorMsg()) {
          bitField0_ |= 0x00000200;
          errorMsg_ = other.errorMsg_;
          onChanged();
        }
        if (other.hasCreatedDate()) {
          // The int64 fields go through their setters, which set the bit and call onChanged in one
          // step.
          setCreatedDate(other.getCreatedDate());
        }
        // Unknown fields of other are merged too, so they survive into the next built message.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        // No required fields exist, so a builder is always ready to build.
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FscErrorRecorderPb parsedMessage = null;
        try {
          // Parses a whole message from the stream and then merges it, so fields already set in
          // this builder are kept unless the input sets them.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse failure the partial message is taken from the exception and still merged in
          // the finally block before the exception propagates, so the builder keeps the fields
          // read so far.
          parsedMessage = (FscErrorRecorderPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own presence bits, with the same layout as the message's; setters set and
       * clear methods reset the matching bit.
       */
      private int bitField0_;
      
      // optional int64 id = 1;
      private long id_ ;
      /**
       * <code>optional int64 id = 1;</code>
       *
       * <pre>
       * id
       * </pre>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 id = 1;</code>
       *
       * <pre>
       * id
       * </pre>
       */
      public long getId() {
        // Returns the builder's current value, 0 until setId or a merge supplies one.
        return id_;
      }
      /**
       * <code>optional int64 id = 1;</code>
       *
       * <pre>
       * id
       * </pre>
       */
      public Builder setId(long value) {
        // Setting bit 0x1 marks id as present even when value is 0, so an explicit 0 is still
        // written by writeTo.
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       *
       * <pre>
       * id
       * </pre>
       */
      public Builder clearId() {
        // Clears the presence bit and restores 0, so the next build leaves id out of the output.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }
      
      // optional int64 userId = 2;
      private long userId_ ;
      /**
       * <code>optional int64 userId = 2;</code>
       *
       * <pre>
       * 用户id
       * </pre>
       */
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 userId = 2;</code>
       *
       * <pre>
       * 用户id
       * </pre>
       */
      public long getUserId() {
        return userId_;
      }
      /**
       * <code>optional int64 userId = 2;</code>
       *
       * <pre>
       * 用户id
       * </pre>
       */
      public Builder setUserId(long value) {
        // Marks userId present with bit 0x2 and stores the value as given, negatives included.
        bitField0_ |= 0x00000002;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 userId = 2;</code>
       *
       * <pre>
       * 用户id
       * </pre>
       */
      public Builder clearUserId() {
        // Clears bit 0x2 and resets userId to 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0L;
        onChanged();
        return this;
      }
      
      // optional string deviceId = 3;
      private Object deviceId_ = "";
      /**
       * <code>optional string deviceId = 3;</code>
       *
       * <pre>
       * 设备Id
       * </pre>
       */
      public boolean hasDeviceId() {
        // Reports bit 0x4, which setDeviceId, setDeviceIdBytes and mergeFrom set.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string deviceId = 3;</code>
       *
       * <pre>
       * 设备Id
       * </pre>
       */
      public String getDeviceId() {
        // Same lazy decode as the message getter with the branches swapped; invalid UTF-8 is
        // decoded for the return value but the bytes stay cached.
        Object ref = deviceId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string deviceId = 3;</code>
       *
       * <pre>
       * 设备Id
       * </pre>
       */
      public ByteString
          getDeviceIdBytes() {
        // Encodes a stored String once and keeps the bytes for later calls.
        Object ref = deviceId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          deviceId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string deviceId = 3;</code>
       *
       * <pre>
       * 设备Id
       * </pre>
       */
      public Builder setDeviceId(
          String value) {
        // Null is rejected before any state changes, so a failed call leaves both the bit and the
        // value as they were.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        deviceId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string deviceId = 3;</code>
       *
       * <pre>
       * 设备Id
       * </pre>
       */
      public Builder clearDeviceId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Takes the default instance's value, the empty string, and clears bit 0x4.
        deviceId_ = getDefaultInstance().getDeviceId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string deviceId = 3;</code>
       *
       * <pre>
       * 设备Id
       * </pre>
       */
      public Builder setDeviceIdBytes(
          ByteString value) {
        // Stores the bytes as given without a UTF-8 check; they are written out unchanged, and
        // getDeviceId decodes them without caching if they are invalid.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        deviceId_ = value;
        onChanged();
        return this;
      }
      
      // optional string subscriberId = 4;
      private Object subscriberId_ = "";
      /**
       * <code>optional string subscriberId = 4;</code>
       */
      public boolean hasSubscriberId() {
        // Reports bit 0x8 for field 4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string subscriberId = 4;</code>
       */
      public String getSubscriberId() {
        // Decodes field 4 on first use and keeps the String when the bytes are valid UTF-8.
        Object ref = subscriberId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            subscriberId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string subscriberId = 4;</code>
       */
      public ByteString
          getSubscriberIdBytes() {
        // Returns field 4 as bytes, caching the encoded form.
        Object ref = subscriberId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          subscriberId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string subscriberId = 4;</code>
       */
      public Builder setSubscriberId(
          String value) {
        // Rejects null before touching bit 0x8 or the stored value.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        subscriberId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string subscriberId = 4;</code>
       */
      public Builder clearSubscriberId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets field 4 to the default instance's empty string and clears its bit.
        subscriberId_ = getDefaultInstance().getSubscriberId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string subscriberId = 4;</code>
       */
      public Builder setSubscriberIdBytes(
          ByteString value) {
        // Accepts raw bytes for field 4 with no UTF-8 validation.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        subscriberId_ = value;
        onChanged();
        return this;
      }
      
      // optional string model = 5;
      private Object model_ = "";
      /**
       * <code>optional string model = 5;</code>
       *
       * <pre>
       * 手机型号
       * </pre>
       */
      public boolean hasModel() {
        // Reports bit 0x10 for field 5.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string model = 5;</code>
       *
       * <pre>
       * 手机型号
       * </pre>
       */
      public String getModel() {
        // Same decode-and-cache rule for field 5.
        Object ref = model_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            model_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string model = 5;</code>
       *
       * <pre>
       * 手机型号
       * </pre>
       */
      public ByteString
          getModelBytes() {
        // Same encode-and-cache rule for field 5.
        Object ref = model_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          model_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string model = 5;</code>
       *
       * <pre>
       * 手机型号
       * </pre>
       */
      public Builder setModel(
          String value) {
        // A null model throws before the bit 0x10 is set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        model_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string model = 5;</code>
       *
       * <pre>
       * 手机型号
       * </pre>
       */
      public Builder clearModel() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Restores the empty default for field 5 and clears bit 0x10.
        model_ = getDefaultInstance().getModel();
        onChanged();
        return this;
      }
      /**
       * <code>optional string model = 5;</code>
       *
       * <pre>
       * 手机型号
       * </pre>
       */
      public Builder setModelBytes(
          ByteString value) {
        // Stores unchecked bytes for field 5.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        model_ = value;
        onChanged();
        return this;
      }
      
      // optional string brand = 6;
      private Object brand_ = "";
      /**
       * <code>optional string brand = 6;</code>
       *
       * <pre>
       * 手机品牌
       * </pre>
       */
      public boolean hasBrand() {
        // Reports bit 0x20 for field 6.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string brand = 6;</code>
       *
       * <pre>
       * 手机品牌
       * </pre>
       */
      public String getBrand() {
        // Decodes field 6 lazily, caching only valid UTF-8.
        Object ref = brand_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            brand_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string brand = 6;</code>
       *
       * <pre>
       * 手机品牌
       * </pre>
       */
      public ByteString
          getBrandBytes() {
        // Caches the encoded bytes of field 6.
        Object ref = brand_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          brand_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string brand = 6;</code>
       *
       * <pre>
       * 手机品牌
       * </pre>
       */
      public Builder setBrand(
          String value) {
        // Null is refused before bit 0x20 or the value change.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        brand_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string brand = 6;</code>
       *
       * <pre>
       * 手机品牌
       * </pre>
       */
      public Builder clearBrand() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Resets field 6 to the empty default and clears bit 0x20.
        brand_ = getDefaultInstance().getBrand();
        onChanged();
        return this;
      }
      /**
       * <code>optional string brand = 6;</code>
       *
       * <pre>
       * 手机品牌
       * </pre>
       */
      public Builder setBrandBytes(
          ByteString value) {
        // Stores unchecked bytes for field 6.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        brand_ = value;
        onChanged();
        return this;
      }
      
      // optional string number = 7;
      private Object number_ = "";
      /**
       * <code>optional string number = 7;</code>
       */
      public boolean hasNumber() {
        // Reports bit 0x40 for field 7.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional string number = 7;</code>
       */
      public String getNumber() {
        // Field 7 is text on the wire, decoded lazily like the others.
        Object ref = number_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            number_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string number = 7;</code>
       */
      public ByteString
          getNumberBytes() {
        // Caches the encoded bytes of field 7.
        Object ref = number_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          number_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string number = 7;</code>
       */
      public Builder setNumber(
          String value) {
        // A null number throws before bit 0x40 is set; no format check is made on the text.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        number_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string number = 7;</code>
       */
      public Builder clearNumber() {
        bitField0_ = (bitField0_ & ~0x00000040);
        // Resets field 7 to the empty default and clears bit 0x40.
        number_ = getDefaultInstance().getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional string number = 7;</code>
       */
      public Builder setNumberBytes(
          ByteString value) {
        // Stores unchecked bytes for field 7.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        number_ = value;
        onChanged();
        return this;
      }
      
      // optional string appVersion = 8;
      private Object appVersion_ = "";
      /**
       * <code>optional string appVersion = 8;</code>
       *
       * <pre>
       * app版本
       * </pre>
       */
      public boolean hasAppVersion() {
        // Reports bit 0x80 for field 8.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string appVersion = 8;</code>
       *
       * <pre>
       * app版本
       * </pre>
       */
      public String getAppVersion() {
        // Same decode-and-cache rule for field 8.
        Object ref = appVersion_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            appVersion_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string appVersion = 8;</code>
       *
       * <pre>
       * app版本
       * </pre>
       */
      public ByteString
          getAppVersionBytes() {
        // Same encode-and-cache rule for field 8.
        Object ref = appVersion_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          appVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string appVersion = 8;</code>
       *
       * <pre>
       * app版本
       * </pre>
       */
      public Builder setAppVersion(
          String value) {
        // Null is refused before bit 0x80 or the value changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        appVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string appVersion = 8;</code>
       *
       * <pre>
       * app版本
       * </pre>
       */
      public Builder clearAppVersion() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // Resets field 8 to the empty default and clears bit 0x80.
        appVersion_ = getDefaultInstance().getAppVersion();
        onChanged();
        return this;
      }
      /**
       * <code>optional string appVersion = 8;</code>
       *
       * <pre>
       * app版本
       * </pre>
       */
      public Builder setAppVersionBytes(
          ByteString value) {
        // Stores unchecked bytes for field 8.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        appVersion_ = value;
        onChanged();
        return this;
      }
      
      // optional string osVersion = 9;
      private Object osVersion_ = "";
      /**
       * <code>optional string osVersion = 9;</code>
       *
       * <pre>
       * 系统版本
       * </pre>
       */
      public boolean hasOsVersion() {
        // Reports bit 0x100 for field 9.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string osVersion = 9;</code>
       *
       * <pre>
       * 系统版本
       * </pre>
       */
      public String getOsVersion() {
        // Decodes field 9 lazily, caching only valid UTF-8.
        Object ref = osVersion_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            osVersion_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string osVersion = 9;</code>
       *
       * <pre>
       * 系统版本
       * </pre>
       */
      public ByteString
          getOsVersionBytes() {
        // Caches the encoded bytes of field 9.
        Object ref = osVersion_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          osVersion_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string osVersion = 9;</code>
       *
       * <pre>
       * 系统版本
       * </pre>
       */
      public Builder setOsVersion(
          String value) {
        // A null osVersion throws before bit 0x100 is set.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        osVersion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string osVersion = 9;</code>
       *
       * <pre>
       * 系统版本
       * </pre>
       */
      public Builder clearOsVersion() {
        bitField0_ = (bitField0_ & ~0x00000100);
        // Resets field 9 to the empty default and clears bit 0x100.
        osVersion_ = getDefaultInstance().getOsVersion();
        onChanged();
        return this;
      }
      /**
       * <code>optional string osVersion = 9;</code>
       *
       * <pre>
       * 系统版本
       * </pre>
       */
      public Builder setOsVersionBytes(
          ByteString value) {
        // Stores unchecked bytes for field 9.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        osVersion_ = value;
        onChanged();
        return this;
      }
      
      // optional string errorMsg = 10;
      private Object errorMsg_ = "";
      /**
       * <code>optional string errorMsg = 10;</code>
       *
       * <pre>
       * 错误信息
       * </pre>
       */
      public boolean hasErrorMsg() {
        // Reports bit 0x200 for field 10.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string errorMsg = 10;</code>
       *
       * <pre>
       * 错误信息
       * </pre>
       */
      public String getErrorMsg() {
        // Same decode-and-cache rule for field 10; long messages are decoded once and then served
        // from the cached String.
        Object ref = errorMsg_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            errorMsg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string errorMsg = 10;</code>
       *
       * <pre>
       * 错误信息
       * </pre>
       */
      public ByteString
          getErrorMsgBytes() {
        // Same encode-and-cache rule for field 10.
        Object ref = errorMsg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          errorMsg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string errorMsg = 10;</code>
       *
       * <pre>
       * 错误信息
       * </pre>
       */
      public Builder setErrorMsg(
          String value) {
        // Null is refused before bit 0x200 or the value changes; an empty string is accepted and
        // marks the field present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        errorMsg_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string errorMsg = 10;</code>
       *
       * <pre>
       * 错误信息
       * </pre>
       */
      public Builder clearErrorMsg() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // Resets field 10 to the empty default and clears bit 0x200.
        errorMsg_ = getDefaultInstance().getErrorMsg();
        onChanged();
        return this;
      }
      /**
       * <code>optional string errorMsg = 10;</code>
       *
       * <pre>
       * 错误信息
       * </pre>
       */
      public Builder setErrorMsgBytes(
          ByteString value) {
        // Stores unchecked bytes for field 10.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        errorMsg_ = value;
        onChanged();
        return this;
      }
      
      // optional int64 createdDate = 11;
      private long createdDate_ ;
      /**
       * <code>optional int64 createdDate = 11;</code>
       *
       * <pre>
       * 创建时间
       * </pre>
       */
      public boolean hasCreatedDate() {
        // Reports bit 0x400 for field 11.
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int64 createdDate = 11;</code>
       *
       * <pre>
       * 创建时间
       * </pre>
       */
      public long getCreatedDate() {
        return createdDate_;
      }
      /**
       * <code>optional int64 createdDate = 11;</code>
       *
       * <pre>
       * 创建时间
       * </pre>
       */
      public Builder setCreatedDate(long value) {
        // Marks createdDate present with bit 0x400 and stores the value unchanged; no unit or
        // range is checked.
        bitField0_ |= 0x00000400;
        createdDate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 createdDate = 11;</code>
       *
       * <pre>
       * 创建时间
       * </pre>
       */
      public Builder clearCreatedDate() {
        // Clears bit 0x400 and resets createdDate to 0.
        bitField0_ = (bitField0_ & ~0x00000400);
        createdDate_ = 0L;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb)
    }
    
    static {
      // Built with the no-init constructor and then given defaults, so getDefaultInstance returns
      // a message with every bit clear and all values at their defaults.
      defaultInstance = new FscErrorRecorderPb(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb)
  }
  
  /**
   * Read view of the repeated record list, shared by FscErrorPbList and its Builder; the
   * index-based getters throw for indexes outside 0 to count - 1, as List.get does.
   */
  public interface FscErrorPbListOrBuilder
      extends MessageOrBuilder {
    
    // repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    List<FscErrorRecorderPb> 
        getFscErrorPbList();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    FscErrorRecorderPb getFscErrorPb(int index);
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    int getFscErrorPbCount();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    List<? extends FscErrorRecorderPbOrBuilder> 
        getFscErrorPbOrBuilderList();
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    FscErrorRecorderPbOrBuilder getFscErrorPbOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscErrorPbList}
   */
  public static final class FscErrorPbList extends
      GeneratedMessage
      implements FscErrorPbListOrBuilder {
    // Use FscErrorPbList.newBuilder() to construct.
    private FscErrorPbList(GeneratedMessage.Builder<?> builder) {
      // Used only by Builder.buildPartial, which sets the list right after this returns; unknown
      // fields come from the builder.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; the static block then sets the empty list through initFields.
     */
    private FscErrorPbList(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared empty list message, compared by identity in Builder.mergeFrom.
     */
    private static final FscErrorPbList defaultInstance;
    public static FscErrorPbList getDefaultInstance() {
      return defaultInstance;
    }
    
    public FscErrorPbList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Unrecognized tags from parsing, written back by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private FscErrorPbList(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // initFields leaves fscErrorPb_ as the immutable empty list, so the first element needs a
      // fresh ArrayList.
      initFields();
      // Local flag: bit 0x1 is set once the ArrayList exists, so later field-1 tags append to it
      // instead of replacing it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input; unknown tags fall to the default branch as
          // in the record parser.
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
            // Tag 10 is field 1 with wire type 2 (1 * 8 + 2); each occurrence is one
            // length-delimited record, parsed by FscErrorRecorderPb.PARSER and appended in input
            // order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                fscErrorPb_ = new ArrayList<FscErrorRecorderPb>();
                mutable_bitField0_ |= 0x00000001;
              }
              fscErrorPb_.add(input.readMessage(FscErrorRecorderPb.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial list to the exception, including records already appended.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The list is wrapped read-only in the finally block, so a parsed message, complete or
        // partial, cannot have it changed; with no elements it stays the shared empty list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          fscErrorPb_ = Collections.unmodifiableList(fscErrorPb_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The message type at index 0 of the file descriptor.
      return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table binds the single name FscErrorPb to this class's and Builder's list methods on
      // first use.
      return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FscErrorPbList.class, Builder.class);
    }
    
    /**
     * Used by every parseFrom overload of this type; each call builds a new list message.
     */
    public static Parser<FscErrorPbList> PARSER =
        new AbstractParser<FscErrorPbList>() {
      public FscErrorPbList parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FscErrorPbList(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<FscErrorPbList> getParserForType() {
      return PARSER;
    }
    
    // repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;
    public static final int FSCERRORPB_FIELD_NUMBER = 1;
    /**
     * Returned by the getters below without copying.
     */
    private List<FscErrorRecorderPb> fscErrorPb_;
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    public List<FscErrorRecorderPb> getFscErrorPbList() {
      // The same list backs getFscErrorPbOrBuilderList, since every record already satisfies the
      // read-only interface.
      return fscErrorPb_;
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    public List<? extends FscErrorRecorderPbOrBuilder> 
        getFscErrorPbOrBuilderList() {
      return fscErrorPb_;
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    public int getFscErrorPbCount() {
      // 0 for an empty or absent list; a repeated field has no separate presence bit.
      return fscErrorPb_.size();
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    public FscErrorRecorderPb getFscErrorPb(int index) {
      return fscErrorPb_.get(index);
    }
    /**
     * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
     */
    public FscErrorRecorderPbOrBuilder getFscErrorPbOrBuilder(
        int index) {
      return fscErrorPb_.get(index);
    }
    
    private void initFields() {
      // Shared immutable empty list, so a message with no records allocates nothing.
      fscErrorPb_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Records have no required fields either, so no per-element check is needed and the first call
     * caches 1.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches this size and each record's size first; writeMessage then writes each record's
      // length prefix from its cached size.
      getSerializedSize();
      // Each record is written as its own field-1 entry in list order; an empty list writes only
      // the unknown fields.
      for (int i = 0; i < fscErrorPb_.size(); i++) {
        output.writeMessage(1, fscErrorPb_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each record adds tag, length prefix and its body: a record whose body is 5 bytes adds 1 +
      // 1 + 5 = 7.
      for (int i = 0; i < fscErrorPb_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, fscErrorPb_.get(i));
      }
      // Unknown fields are counted so the total matches what writeTo writes.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Fixed Java serialization id; writeReplace below decides the form written.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates to GeneratedMessage for the object Java serialization writes.
      return super.writeReplace();
    }
    
    /**
     * The parseFrom overloads differ only in input form; each goes through PARSER and returns a
     * new list message.
     */
    public static FscErrorPbList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscErrorPbList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscErrorPbList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FscErrorPbList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FscErrorPbList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscErrorPbList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then one list message, so several lists can follow one
     * another on a stream.
     */
    public static FscErrorPbList parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FscErrorPbList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FscErrorPbList parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FscErrorPbList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Starts an empty builder; newBuilder(prototype) and toBuilder copy an existing list into it.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FscErrorPbList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used by the library when this type is edited inside a parent builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.dalbevik.elos.fsc.protobuf.FscErrorPbList}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.dalbevik.elos.fsc.protobuf.FscErrorProtos.FscErrorPbListOrBuilder {
      /**
       * The Builder keeps the list in one of two modes: a plain list in fscErrorPb_, or a
       * RepeatedFieldBuilder in fscErrorPbBuilder_ once nested builders are requested. Every
       * method checks which mode is active, and once the field builder exists fscErrorPb_ is null.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FscErrorPbList.class, Builder.class);
      }
      
      // Construct using com.dalbevik.elos.fsc.protobuf.FscErrorProtos.FscErrorPbList.newBuilder()
      private Builder() {
        // Switches to field-builder mode at once only when the library forces field builders.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        // The parent is kept by GeneratedMessage.Builder so edits can notify it.
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library forces field builders, the list moves into the RepeatedFieldBuilder
        // mode at construction.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getFscErrorPbFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        // Plain mode drops the list and the ownership bit; field-builder mode empties the field
        // builder instead.
        if (fscErrorPbBuilder_ == null) {
          fscErrorPb_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          fscErrorPbBuilder_.clear();
        }
        return this;
      }
      
      public Builder clone() {
        // Builds a partial message and merges it into a fresh builder, which adopts the built list
        // by reference.
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return FscErrorProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_descriptor;
      }
      
      public FscErrorPbList getDefaultInstanceForType() {
        return FscErrorPbList.getDefaultInstance();
      }
      
      public FscErrorPbList build() {
        // isInitialized is always true here, so build never throws for missing fields.
        FscErrorPbList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public FscErrorPbList buildPartial() {
        FscErrorPbList result = new FscErrorPbList(this);
        int from_bitField0_ = bitField0_;
        // In plain mode a list the builder owns (bit 0x1) is wrapped read-only and the bit
        // cleared, so the next builder change copies rather than altering the list now held by the
        // message.
        if (fscErrorPbBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            fscErrorPb_ = Collections.unmodifiableList(fscErrorPb_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.fscErrorPb_ = fscErrorPb_;
        } else {
          // In field-builder mode the RepeatedFieldBuilder produces the list, building any open
          // nested builders.
          result.fscErrorPb_ = fscErrorPbBuilder_.build();
        }
        // Lets GeneratedMessage.Builder update its change tracking after the build.
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        // Typed merge when possible; other Message types go through the reflective merge.
        if (other instanceof FscErrorPbList) {
          return mergeFrom((FscErrorPbList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(FscErrorPbList other) {
        // Identity check against the shared empty list message.
        if (other == FscErrorPbList.getDefaultInstance()) return this;
        if (fscErrorPbBuilder_ == null) {
          if (!other.fscErrorPb_.isEmpty()) {
            // When this builder's list is empty, other's read-only list is adopted by reference
            // with the bit cleared, so a later add copies it first; otherwise the list is made
            // mutable and other's records are appended after the existing ones.
            if (fscErrorPb_.isEmpty()) {
              fscErrorPb_ = other.fscErrorPb_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureFscErrorPbIsMutable();
              fscErrorPb_.addAll(other.fscErrorPb_);
            }
            onChanged();
          }
        } else {
          if (!other.fscErrorPb_.isEmpty()) {
            // An empty field builder is disposed of and other's list adopted as in plain mode; a
            // new field builder is made again only when the library forces field builders.
            if (fscErrorPbBuilder_.isEmpty()) {
              fscErrorPbBuilder_.dispose();
              fscErrorPbBuilder_ = null;
              fscErrorPb_ = other.fscErrorPb_;
              bitField0_ = (bitField0_ & ~0x00000001);
              fscErrorPbBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getFscErrorPbFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's records after its own, keeping order.
              fscErrorPbBuilder_.addAllMessages(other.fscErrorPb_);
            }
          }
        }
        // Unknown fields of other are merged as well.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        // No required fields exist, so the builder is always ready.
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FscErrorPbList parsedMessage = null;
        try {
          // Parses a full list and merges it, so records from the input are appended to any
          // already here.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the partial list is taken from the exception and merged in the finally
          // block before the exception propagates.
          parsedMessage = (FscErrorPbList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 here means fscErrorPb_ is a private ArrayList this builder may change, not field
       * presence.
       */
      private int bitField0_;
      
      // repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;
      private List<FscErrorRecorderPb> fscErrorPb_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the first change after the list was shared, emptied or built copies it into
       * a new ArrayList and sets the bit, and later changes reuse that copy. Example: after
       * buildPartial clears the bit, addFscErrorPb copies the two existing records into a new list
       * before adding a third.
       */
      private void ensureFscErrorPbIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          fscErrorPb_ = new ArrayList<FscErrorRecorderPb>(fscErrorPb_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Created lazily by getFscErrorPbFieldBuilder; while null, plain-list mode is active.
       */
      private RepeatedFieldBuilder<
          FscErrorRecorderPb, FscErrorRecorderPb.Builder, FscErrorRecorderPbOrBuilder> fscErrorPbBuilder_;
      
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public List<FscErrorRecorderPb> getFscErrorPbList() {
        // Plain mode returns a read-only view, so callers can change the list only through the
        // add, set and remove methods.
        if (fscErrorPbBuilder_ == null) {
          return Collections.unmodifiableList(fscErrorPb_);
        } else {
          return fscErrorPbBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public int getFscErrorPbCount() {
        // Counts from whichever mode is active.
        if (fscErrorPbBuilder_ == null) {
          return fscErrorPb_.size();
        } else {
          return fscErrorPbBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public FscErrorRecorderPb getFscErrorPb(int index) {
        // Reads from the active mode; an invalid index throws from the underlying list or field
        // builder.
        if (fscErrorPbBuilder_ == null) {
          return fscErrorPb_.get(index);
        } else {
          return fscErrorPbBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder setFscErrorPb(
          int index, FscErrorRecorderPb value) {
        if (fscErrorPbBuilder_ == null) {
          // Null values are rejected in plain mode before the list is copied or changed.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscErrorPbIsMutable();
          // List.set replaces the element and throws IndexOutOfBoundsException for an index
          // outside 0 to count - 1.
          fscErrorPb_.set(index, value);
          onChanged();
        } else {
          fscErrorPbBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder setFscErrorPb(
          int index, FscErrorRecorderPb.Builder builderForValue) {
        if (fscErrorPbBuilder_ == null) {
          ensureFscErrorPbIsMutable();
          // The nested builder is built here, so later changes to builderForValue do not reach
          // this list.
          fscErrorPb_.set(index, builderForValue.build());
          onChanged();
        } else {
          fscErrorPbBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder addFscErrorPb(FscErrorRecorderPb value) {
        if (fscErrorPbBuilder_ == null) {
          // Null is rejected before the list is made mutable.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscErrorPbIsMutable();
          // Appends at the end, after the list was copied if it was shared.
          fscErrorPb_.add(value);
          onChanged();
        } else {
          fscErrorPbBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder addFscErrorPb(
          int index, FscErrorRecorderPb value) {
        if (fscErrorPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFscErrorPbIsMutable();
          // Inserts at index, shifting later records right; index may equal the count to append.
          fscErrorPb_.add(index, value);
          onChanged();
        } else {
          fscErrorPbBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder addFscErrorPb(
          FscErrorRecorderPb.Builder builderForValue) {
        if (fscErrorPbBuilder_ == null) {
          ensureFscErrorPbIsMutable();
          // Builds the record now and appends the result.
          fscErrorPb_.add(builderForValue.build());
          onChanged();
        } else {
          fscErrorPbBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder addFscErrorPb(
          int index, FscErrorRecorderPb.Builder builderForValue) {
        if (fscErrorPbBuilder_ == null) {
          ensureFscErrorPbIsMutable();
          // Builds the record now and inserts it at index.
          fscErrorPb_.add(index, builderForValue.build());
          onChanged();
        } else {
          fscErrorPbBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder addAllFscErrorPb(
          Iterable<? extends FscErrorRecorderPb> values) {
        if (fscErrorPbBuilder_ == null) {
          ensureFscErrorPbIsMutable();
          // Appends every element of values, in iteration order, to the mutable list through the
          // library helper.
          AbstractMessageLite.Builder.addAll(
              values, fscErrorPb_);
          onChanged();
        } else {
          fscErrorPbBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder clearFscErrorPb() {
        if (fscErrorPbBuilder_ == null) {
          // Resets to the shared empty list and clears the ownership bit, so the next add copies
          // into a new list.
          fscErrorPb_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          fscErrorPbBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public Builder removeFscErrorPb(int index) {
        if (fscErrorPbBuilder_ == null) {
          ensureFscErrorPbIsMutable();
          // The list is copied first if shared, so removing never changes a built message's list;
          // later records shift left and an invalid index throws from List.remove.
          fscErrorPb_.remove(index);
          onChanged();
        } else {
          fscErrorPbBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public FscErrorRecorderPb.Builder getFscErrorPbBuilder(
          int index) {
        // Switches the builder into field-builder mode if needed and returns a live nested builder
        // whose edits appear in the next build.
        return getFscErrorPbFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public FscErrorRecorderPbOrBuilder getFscErrorPbOrBuilder(
          int index) {
        if (fscErrorPbBuilder_ == null) {
          // Plain mode returns the stored record; field-builder mode returns the nested builder if
          // one is open, otherwise the record.
          return fscErrorPb_.get(index);  } else {
          return fscErrorPbBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public List<? extends FscErrorRecorderPbOrBuilder> 
           getFscErrorPbOrBuilderList() {
        if (fscErrorPbBuilder_ != null) {
          // Field-builder mode gives a view that mixes records and open nested builders.
          return fscErrorPbBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(fscErrorPb_);
        }
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public FscErrorRecorderPb.Builder addFscErrorPbBuilder() {
        // Appends a new nested builder started from the default record; the record is in the list
        // at once with all fields unset.
        return getFscErrorPbFieldBuilder().addBuilder(
            FscErrorRecorderPb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public FscErrorRecorderPb.Builder addFscErrorPbBuilder(
          int index) {
        // Inserts a new default-based nested builder at index.
        return getFscErrorPbFieldBuilder().addBuilder(
            index, FscErrorRecorderPb.getDefaultInstance());
      }
      /**
       * <code>repeated .com.dalbevik.elos.fsc.protobuf.FscErrorRecorderPb fscErrorPb = 1;</code>
       */
      public List<FscErrorRecorderPb.Builder> 
           getFscErrorPbBuilderList() {
        // Returns one nested builder per record, switching modes if needed.
        return getFscErrorPbFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          FscErrorRecorderPb, FscErrorRecorderPb.Builder, FscErrorRecorderPbOrBuilder> 
          getFscErrorPbFieldBuilder() {
        // The switch to field-builder mode happens once: the current list and its ownership bit
        // are handed to the RepeatedFieldBuilder, and fscErrorPb_ is then set to null so no
        // plain-mode branch can read a stale list.
        if (fscErrorPbBuilder_ == null) {
          fscErrorPbBuilder_ = new RepeatedFieldBuilder<
              FscErrorRecorderPb, FscErrorRecorderPb.Builder, FscErrorRecorderPbOrBuilder>(
                  fscErrorPb_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          fscErrorPb_ = null;
        }
        return fscErrorPbBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:com.dalbevik.elos.fsc.protobuf.FscErrorPbList)
    }
    
    static {
      // The default list message gets the shared empty list through initFields.
      defaultInstance = new FscErrorPbList(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:com.dalbevik.elos.fsc.protobuf.FscErrorPbList)
  }
  
  /**
   * Descriptor and accessor table for each message type, assigned once in the static block below
   * and read by the getDescriptor and internalGetFieldAccessorTable methods of both classes and
   * builders.
   */
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_fieldAccessorTable;
  
  /**
   * File-level descriptor, set through the assigner while the static block builds it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the file, split across string literals and passed to the library as
    // is; its message order fixes the indexes used below.
    String[] descriptorData = {
      "\n\016fscError.proto\022\036com.dalbevik.elos.fsc.prot" +
      "obuf\"X\n\016FscErrorPbList\022F\n\nfscErrorPb\030\001 \003" +
      "(\01322.com.dalbevik.elos.fsc.protobuf.FscErro" +
      "rRecorderPb\"\324\001\n\022FscErrorRecorderPb\022\n\n\002id" +
      "\030\001 \001(\003\022\016\n\006userId\030\002 \001(\003\022\020\n\010deviceId\030\003 \001(\t" +
      "\022\024\n\014subscriberId\030\004 \001(\t\022\r\n\005model\030\005 \001(\t\022\r\n" +
      "\005brand\030\006 \001(\t\022\016\n\006number\030\007 \001(\t\022\022\n\nappVersi" +
      "on\030\010 \001(\t\022\021\n\tosVersion\030\t \001(\t\022\020\n\010errorMsg\030" +
      "\n \001(\t\022\023\n\013createdDate\030\013 \001(\003B0\n\036com.dalbevik." +
      "elos.fsc.protobufB\016FscErrorProtos"
    };
    // Receives the built file descriptor from the library.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Stores the root for getDescriptor; the assigner returns no registry.
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with no dependency files and calls the assigner, so descriptor is
    // set before the lines below read it.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 must be FscErrorPbList and index 1 FscErrorRecorderPb, matching the message order in
    // descriptorData; swapping them would pair each class with the other's fields.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The single name FscErrorPb is matched against getFscErrorPbList and the builder's list
    // methods when the table is bound.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorPbList_descriptor,
        new String[] { "FscErrorPb", });
    internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Names follow field order 1 to 11 and are matched to has, get, set and clear methods, for
    // example DeviceId to hasDeviceId and getDeviceId.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscErrorRecorderPb_descriptor,
        new String[] { "Id", "UserId", "DeviceId", "SubscriberId", "Model", "Brand", "Number", "AppVersion", "OsVersion", "ErrorMsg", "CreatedDate", });
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
