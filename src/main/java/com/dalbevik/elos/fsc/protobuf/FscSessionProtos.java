package com.dalbevik.elos.fsc.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;

/**
 * This holds the FscSessionPb message, its Builder and the descriptor they are read and written
 * through. It cannot be instantiated.
 */
public final class FscSessionProtos
{
  //region FscSessionPbOrBuilder 接口方法
  public interface FscSessionPbOrBuilder extends MessageOrBuilder
  {
    // optional int64 id = 1;
    /**
     * <code>optional int64 id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional int64 id = 1;</code>
     */
    long getId();

    // optional int64 userId = 2;
    /**
     * <code>optional int64 userId = 2;</code>
     *
     * <pre>
     *用户ID
     * </pre>
     */
    boolean hasUserId();
    /**
     * <code>optional int64 userId = 2;</code>
     *
     * <pre>
     *用户ID
     * </pre>
     */
    long getUserId();

    // optional int32 type = 3;
    /**
     * <code>optional int32 type = 3;</code>
     *
     * <pre>
     *会话类型
     * </pre>
     */
    boolean hasType();
    /**
     * <code>optional int32 type = 3;</code>
     *
     * <pre>
     *会话类型
     * </pre>
     */
    int getType();

    // optional int64 msId = 4;
    /**
     * <code>optional int64 msId = 4;</code>
     *
     * <pre>
     *会话ID
     * </pre>
     */
    boolean hasMsId();
    /**
     * <code>optional int64 msId = 4;</code>
     *
     * <pre>
     *会话ID
     * </pre>
     */
    long getMsId();

    // optional string msName = 5;
    /**
     * <code>optional string msName = 5;</code>
     *
     * <pre>
     *会话名称
     * </pre>
     */
    boolean hasMsName();
    /**
     * <code>optional string msName = 5;</code>
     *
     * <pre>
     *会话名称
     * </pre>
     */
    java.lang.String getMsName();
    /**
     * <code>optional string msName = 5;</code>
     *
     * <pre>
     *会话名称
     * </pre>
     */
    com.google.protobuf.ByteString
    getMsNameBytes();

    // optional int64 sessionId = 6;
    /**
     * <code>optional int64 sessionId = 6;</code>
     */
    boolean hasSessionId();
    /**
     * <code>optional int64 sessionId = 6;</code>
     */
    long getSessionId();

    // optional int64 modifiedDate = 7;
    /**
     * <code>optional int64 modifiedDate = 7;</code>
     *
     * <pre>
     *最后修改时间
     * </pre>
     */
    boolean hasModifiedDate();
    /**
     * <code>optional int64 modifiedDate = 7;</code>
     *
     * <pre>
     *最后修改时间
     * </pre>
     */
    long getModifiedDate();

    // optional int32 dataStatus = 8;
    /**
     * <code>optional int32 dataStatus = 8;</code>
     *
     * <pre>
     *数据状态
     * </pre>
     */
    boolean hasDataStatus();
    /**
     * <code>optional int32 dataStatus = 8;</code>
     *
     * <pre>
     *数据状态
     * </pre>
     */
    int getDataStatus();

    // optional int64 timestamp = 9;
    /**
     * <code>optional int64 timestamp = 9;</code>
     *
     * <pre>
     *时间戳
     * </pre>
     */
    boolean hasTimestamp();
    /**
     * <code>optional int64 timestamp = 9;</code>
     *
     * <pre>
     *时间戳
     * </pre>
     */
    long getTimestamp();

    // optional int64 readId = 10;
    /**
     * <code>optional int64 readId = 10;</code>
     *
     * <pre>
     *read id
     * </pre>
     */
    boolean hasReadId();
    /**
     * <code>optional int64 readId = 10;</code>
     *
     * <pre>
     *read id
     * </pre>
     */
    long getReadId();

    // optional int64 lastId = 11;
    /**
     * <code>optional int64 lastId = 11;</code>
     *
     * <pre>
     *最后一条消息的ID
     * </pre>
     */
    boolean hasLastId();
    /**
     * <code>optional int64 lastId = 11;</code>
     *
     * <pre>
     *最后一条消息的ID
     * </pre>
     */
    long getLastId();

    // optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
     */
    boolean hasUserSessionPb();
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
     */
    com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb getUserSessionPb();
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
     */
    com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder getUserSessionPbOrBuilder();

    // optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
     */
    boolean hasUserRecorderPb();
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
     */
    com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb getUserRecorderPb();
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
     */
    com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder getUserRecorderPbOrBuilder();
  }

  //endregion

  //region FscSessionPb
  public static final class FscSessionPb extends GeneratedMessage implements FscSessionPbOrBuilder
  {
    //region private FscSessionPb(Builder builder)
    private FscSessionPb(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Only the builder's unknown fields are taken here. Builder.buildPartial copies the field
      // values and has-bits into the new object afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    //endregion

    //region private FscSessionPb(boolean noInit)
    private FscSessionPb(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
    //endregion

    //region private static final FscSessionPb defaultInstance
    private static final FscSessionPb defaultInstance;
    //endregion

    //region public static FscSessionPb getDefaultInstance()
    public static FscSessionPb getDefaultInstance() {
      // The same object is returned on every call. Builder.mergeFrom and the nested merge methods
      // test for it with ==, so an equal but separate instance is not skipped.
      return defaultInstance;
    }
    //endregion

    //region public FscSessionPb getDefaultInstanceForType()
    public FscSessionPb getDefaultInstanceForType() {
      return defaultInstance;
    }
    //endregion

    //region private final com.google.protobuf.UnknownFieldSet unknownFields
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    //endregion

    //region public final com.google.protobuf.UnknownFieldSet getUnknownFields()
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    //endregion

    //region private FscSessionPb(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    private FscSessionPb(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every field is set to its default before reading. Fields absent from the input keep 0, ""
      // or the nested default instance, and their has-bits stay clear.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // The loop reads tags until readTag returns 0 or an unknown-field read reports an
        // end-group tag. Each tag packs field number and wire type as (number << 3) | wireType.
        // For example, 8 is 1 << 3 | 0, field 1 as a varint, and 42 is 5 << 3 | 2, field 5 as a
        // length-delimited value.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, not a field, because protobuf field numbers
            // start at 1.
            case 0:
              done = true;
              break;
            // This case is written first but, like any Java switch default, only matches tags no
            // case below handles. That includes a known field number arriving with a different
            // wire type, such as 10 (field 1, length-delimited). Such data is kept in
            // unknownFields and written back out by writeTo.
            default: {
              // parseUnknownField returns false only for an end-group tag, which ends this message
              // when it was embedded as a group.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Bit n-1 of bitField0_ marks field n as present, so 0x00000001 is field 1 and
              // 0x00001000 is field 13. The value alone cannot tell presence, because 0 is also
              // the default.
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              userId_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              type_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              msId_ = input.readInt64();
              break;
            }
            case 42: {
              // The raw bytes are kept without a UTF-8 check and decoding is deferred to
              // getMsName. A name with invalid UTF-8 therefore does not fail the parse, and its
              // bytes are written back unchanged.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              msName_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              sessionId_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              modifiedDate_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              dataStatus_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              timestamp_ = input.readInt64();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              readId_ = input.readInt64();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              lastId_ = input.readInt64();
              break;
            }
            // 98 is 12 << 3 | 2, field 12 as a length-delimited message. If field 12 already
            // appeared in this input, the new occurrence is merged into the earlier one instead of
            // replacing it, so a message split across two occurrences reads as one.
            case 98: {
              com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder subBuilder = null;
              // The bit is only set once an earlier occurrence was read. On the first occurrence
              // subBuilder stays null and the parsed value is taken as is.
              if (((bitField0_ & 0x00000800) == 0x00000800)) {
                subBuilder = userSessionPb_.toBuilder();
              }
              userSessionPb_ = input.readMessage(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userSessionPb_);
                // buildPartial keeps the merged value without a required-field check, matching
                // parsePartialFrom, which does not enforce one either.
                userSessionPb_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            // 106 is 13 << 3 | 2, field 13. A repeated occurrence is merged the same way as field
            // 12.
            case 106: {
              com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder subBuilder = null;
              if (((bitField0_ & 0x00001000) == 0x00001000)) {
                subBuilder = userRecorderPb_.toBuilder();
              }
              userRecorderPb_ = input.readMessage(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userRecorderPb_);
                userRecorderPb_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message is attached so a caller such as Builder.mergeFrom can still
        // use the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so the parser only ever throws
        // InvalidProtocolBufferException from here, with the partial message attached the same
        // way.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and failure alike, so even an unfinished message carries the
        // unknown fields read up to the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    //endregion

    //region getDescriptor()
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return com.dalbevik.elos.fsc.protobuf.FscSessionProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_descriptor;
    }
    //endregion

    //region internalGetFieldAccessorTable()
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Accessors are resolved on first use against this class and its Builder, and are then
      // reused by every reflective call.
      return com.dalbevik.elos.fsc.protobuf.FscSessionProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb.class, com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb.Builder.class);
    }
    //endregion

    //region public static com.google.protobuf.Parser<FscSessionPb> PARSER
    public static com.google.protobuf.Parser<FscSessionPb> PARSER =
        new com.google.protobuf.AbstractParser<FscSessionPb>() {
          public FscSessionPb parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            // Each call builds a new immutable message, so a parser call never changes an existing
            // instance.
            return new FscSessionPb(input, extensionRegistry);
          }
        };
    //endregion

    //region @java.lang.Override public com.google.protobuf.Parser<FscSessionPb> getParserForType()
    @java.lang.Override
    public com.google.protobuf.Parser<FscSessionPb> getParserForType() {
      return PARSER;
    }
    //endregion 

    //region private int bitField0_
    private int bitField0_;
    //endregion

    //region public static final int ID_FIELD_NUMBER = 1
    public static final int ID_FIELD_NUMBER = 1;
    //endregion

    //region private long id_
    private long id_;
    //endregion

    //region Override public boolean hasId()
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
      // Presence comes from the bit alone. getId returns 0 both when field 1 was absent and when
      // it was sent as 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    //endregion

    //region Override public long getId()
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
      return id_;
    }
    //endregion
 
    //region public static final int USERID_FIELD_NUMBER = 2
    public static final int USERID_FIELD_NUMBER = 2;
    //endregion

    //region private long userId_
    private long userId_;
    //endregion

    //region Override public boolean hasUserId()
    /**
     * <code>optional int64 userId = 2;</code>
     *
     * <pre>
     *用户ID
     * </pre>
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    //endregion

    //region Override public long getUserId()
    /**
     * <code>optional int64 userId = 2;</code>
     *
     * <pre>
     *用户ID
     * </pre>
     */
    public long getUserId() {
      return userId_;
    }
    //endregion
   
    //region public static final int TYPE_FIELD_NUMBER = 3
    public static final int TYPE_FIELD_NUMBER = 3;
    //endregion
   
    //region private int type_
    private int type_;
    //endregion

    //region Override public boolean hasType()
    /**
     * <code>optional int32 type = 3;</code>
     *
     * <pre>
     *会话类型
     * </pre>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    //endregion

    //region Override public int getType()
    /**
     *  <code>optional int32 type = 3;</code>
     *
     * <pre>
     *会话类型
     * </pre>
     */
    public int getType() { return type_; }
    //endregion
   
    //region public static final int MSID_FIELD_NUMBER = 4
    public static final int MSID_FIELD_NUMBER = 4;
    //endregion
   
    //region private long msId_
    private long msId_;
    //endregion

    //region Override public boolean hasMsId()
    /**
     * <code>optional int64 msId = 4;</code>
     *
     * <pre>
     *会话ID
     * </pre>
     */
    public boolean hasMsId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    //endregion

    //region Override public long getMsId()
    /**
     * <code>optional int64 msId = 4;</code>
     *
     * <pre>
     *会话ID
     * </pre>
     */
    public long getMsId() { return msId_; }
    //endregion
   
    //region public static final int MSNAME_FIELD_NUMBER = 5
    public static final int MSNAME_FIELD_NUMBER = 5;
    //endregion
   
    //region private java.lang.Object msName_
    private java.lang.Object msName_;
    //endregion

    //region Override public boolean hasMsName()
    /**
     * <code>optional string msName = 5;</code>
     *
     * <pre>
     *会话名称
     * </pre>
     */
    public boolean hasMsName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    //endregion

    //region Override public String getMsName()
    /**
     * <code>optional string msName = 5;</code>
     *
     * <pre>
     *会话名称
     * </pre>
     */
    public java.lang.String getMsName() {
      // msName_ holds either a String or a ByteString. Decoded text replaces the bytes only when
      // they are valid UTF-8, so invalid bytes stay stored for getMsNameBytes and writeTo, and
      // every call decodes them again.
      java.lang.Object ref = msName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        // Malformed sequences come back replaced, so for invalid input the returned text does not
        // round-trip to the stored bytes.
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msName_ = s;
        }
        return s;
      }
    }
    //endregion

    //region Override public com.google.protobuf.ByteString getMsNameBytes()
    /**
     * <code>optional string msName = 5;</code>
     *
     * <pre>
     *会话名称
     * </pre>
     */
    public com.google.protobuf.ByteString
    getMsNameBytes() {
      // A String is encoded once and the bytes replace it in msName_, so calling getMsName and
      // getMsNameBytes alternately converts back and forth. writeTo and getSerializedSize both
      // read the name through this method.
      java.lang.Object ref = msName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        msName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    //endregion
   
    //region public static final int SESSIONID_FIELD_NUMBER = 6
    public static final int SESSIONID_FIELD_NUMBER = 6;
    //endregion
   
    //region private long sessionId_
    private long sessionId_;
    //endregion

    //region Override public boolean hasSessionId()
    /**
     * <code>optional int64 sessionId = 6;</code>
     */
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    //endregion

    //region Override public long getSessionId()
    /**
     * <code>optional int64 sessionId = 6;</code>
     */
    public long getSessionId() {
      return sessionId_;
    }
    //endregion
   
    //region public static final int MODIFIEDDATE_FIELD_NUMBER = 7
    public static final int MODIFIEDDATE_FIELD_NUMBER = 7;
    //endregion
   
    //region private long modifiedDate_
    private long modifiedDate_;
    //endregion

    //region Override public boolean hasModifiedDate()
    /**
     * <code>optional int64 modifiedDate = 7;</code>
     *
     * <pre>
     *最后修改时间
     * </pre>
     */
    public boolean hasModifiedDate() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    //endregion

    //region Override public long getModifiedDate()
    /**
     * <code>optional int64 modifiedDate = 7;</code>
     *
     * <pre>
     *最后修改时间
     * </pre>
     */
    public long getModifiedDate() {
      return modifiedDate_;
    }
    //endregion
   
    //region public static final int DATASTATUS_FIELD_NUMBER = 8
    public static final int DATASTATUS_FIELD_NUMBER = 8;
    //endregion
   
    //region private int dataStatus_
    private int dataStatus_;
    //endregion

    //region Override  public boolean hasDataStatus()
    /**
     * <code>optional int32 dataStatus = 8;</code>
     *
     * <pre>
     *数据状态
     * </pre>
     */
    public boolean hasDataStatus() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    //endregion

    //region Override public int getDataStatus()
    /**
     * <code>optional int32 dataStatus = 8;</code>
     *
     * <pre>
     *数据状态
     * </pre>
     */
    public int getDataStatus() {
      return dataStatus_;
    }
    //endregion
   
    //region public static final int TIMESTAMP_FIELD_NUMBER = 9
    public static final int TIMESTAMP_FIELD_NUMBER = 9;
    //endregion
   
    //region private long timestamp_
    private long timestamp_;
    //endregion

    //region Override public boolean hasTimestamp()
    /**
     * <code>optional int64 timestamp = 9;</code>
     *
     * <pre>
     *时间戳
     * </pre>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    //endregion

    //region Override public long getTimestamp()
    /**
     * <code>optional int64 timestamp = 9;</code>
     *
     * <pre>
     *时间戳
     * </pre>
     */
    public long getTimestamp() {
      return timestamp_;
    }
    //endregion
   
    //region public static final int READID_FIELD_NUMBER = 10
    public static final int READID_FIELD_NUMBER = 10;
    //endregion
   
    //region private long readId_
    private long readId_;
    //endregion

    //region Override public boolean hasReadId()
    /**
     * <code>optional int64 readId = 10;</code>
     *
     * <pre>
     *read id
     * </pre>
     */
    public boolean hasReadId() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    //endregion

    //region Override public long getReadId()
    /**
     * <code>optional int64 readId = 10;</code>
     *
     * <pre>
     *read id
     * </pre>
     */
    public long getReadId() {
      return readId_;
    }
    //endregion
   
    //region public static final int LASTID_FIELD_NUMBER = 11
    public static final int LASTID_FIELD_NUMBER = 11;
    //endregion
   
    //region private long lastId_
    private long lastId_;
    //endregion

    //region Override public boolean hasLastId()
    /**
     * <code>optional int64 lastId = 11;</code>
     *
     * <pre>
     *最后一条消息的ID
     * </pre>
     */
    public boolean hasLastId() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    //endregion

    //region Override public long getLastId()
    /**
     * <code>optional int64 lastId = 11;</code>
     *
     * <pre>
     *最后一条消息的ID
     * </pre>
     */
    public long getLastId() {
      return lastId_;
    }
    //endregion
   
    //region public static final int USERSESSIONPB_FIELD_NUMBER = 12
    public static final int USERSESSIONPB_FIELD_NUMBER = 12;
    //endregion

    //region private com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb userSessionPb_
    private com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb userSessionPb_;
    //endregion

    //region Override public boolean hasUserSessionPb()
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
     */
    public boolean hasUserSessionPb() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    //endregion

    //region Override public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb getUserSessionPb()
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
     */
    public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb getUserSessionPb() {
      // This is never null. An absent field returns USessionPb's default instance, set in
      // initFields, so callers must use hasUserSessionPb to tell absent from empty.
      return userSessionPb_;
    }
    //endregion

    //region Override public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder getUserSessionPbOrBuilder()
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
     */
    public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder getUserSessionPbOrBuilder() {
      return userSessionPb_;
    }
    //endregion
   
    //region public static final int USERRECORDERPB_FIELD_NUMBER = 13
    public static final int USERRECORDERPB_FIELD_NUMBER = 13;
    //endregion
   
    //region private com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb userRecorderPb_;
    private com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb userRecorderPb_;
    //endregion

    //region Override public boolean hasUserRecorderPb()
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
     */
    public boolean hasUserRecorderPb() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    //endregion

    //region Override public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb getUserRecorderPb()
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
     */
    public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb getUserRecorderPb() {
      // This is never null either. An absent field returns URecorderPb's default instance.
      return userRecorderPb_;
    }
    //endregion

    //region Override public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder getUserRecorderPbOrBuilder()
    /**
     * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
     */
    public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder getUserRecorderPbOrBuilder() {
      return userRecorderPb_;
    }
    //endregion
   
    //region private void initFields()
    private void initFields() {
      id_ = 0L;
      userId_ = 0L;
      type_ = 0;
      msId_ = 0L;
      // The empty string is the default for an absent name, and hasMsName stays false.
      msName_ = "";
      sessionId_ = 0L;
      modifiedDate_ = 0L;
      dataStatus_ = 0;
      timestamp_ = 0L;
      readId_ = 0L;
      lastId_ = 0L;
      // The nested default instances keep getUserSessionPb and getUserRecorderPb from ever
      // returning null on a parsed or default message.
      userSessionPb_ = com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.getDefaultInstance();
      userRecorderPb_ = com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.getDefaultInstance();
    }
    //endregion
   
    //region private byte memoizedIsInitialized = -1
    private byte memoizedIsInitialized = -1;
    //endregion

    //region public final boolean isInitialized()
    public final boolean isInitialized() {
      // No field is required, so the answer is always true. The byte uses -1 for unknown, 0 for
      // false and 1 for true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }
    //endregion

    //region Override public void writeTo(com.google.protobuf.CodedOutputStream output)
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      // Sizes are computed and memoized first. writeMessage prefixes each nested message with its
      // length, and this pass has already cached those lengths before any bytes are written.
      getSerializedSize();
      // Only fields whose has-bit is set are written, in field-number order, so a field explicitly
      // set to 0 is still sent while a cleared one is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, msId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getMsNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, sessionId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, modifiedDate_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, dataStatus_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, timestamp_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt64(10, readId_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(11, lastId_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(12, userSessionPb_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(13, userRecorderPb_);
      }
      // Unknown fields go last, after all known fields, and come back out exactly as they were
      // parsed.
      getUnknownFields().writeTo(output);
    }
    //endregion
   
    //region private int memoizedSerializedSize = -1
    private int memoizedSerializedSize = -1;
    //endregion

    //region Override public int getSerializedSize()
    public int getSerializedSize() {
      // The message cannot change after construction, so the size is computed once. -1 marks "not
      // yet computed", which no real size can be.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(4, msId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(5, getMsNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(6, sessionId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(7, modifiedDate_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(8, dataStatus_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(9, timestamp_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(10, readId_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(11, lastId_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(12, userSessionPb_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(13, userRecorderPb_);
      }
      // The total includes unknown fields, so a message that kept unrecognized data reports a
      // larger size than its known fields alone.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    //endregion
   
    //region Override protected java.lang.Object writeReplace()
    protected  java.lang.Object writeReplace() throws java.io.ObjectStreamException {
      // Java serialization goes through the superclass replacement instead of writing these fields
      // directly.
      return super.writeReplace();
    }
    //endregion

    //region public static FscSessionPb parseFrom(com.google.protobuf.ByteString data)
    public static FscSessionPb parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    //endregion

    //region public static FscSessionPb parseFrom(com.google.protobuf.ByteString data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    public static FscSessionPb parseFrom(
        com.google.protobuf.ByteString data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    //endregion

    //region public static FscSessionPb parseFrom(byte[] data)
    public static FscSessionPb parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    //endregion

    //region public static FscSessionPb parseFrom(byte[] data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    public static FscSessionPb parseFrom(
        byte[] data, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    //endregion

    //region public static FscSessionPb parseFrom(java.io.InputStream input)
    public static FscSessionPb parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    //endregion

    //region public static FscSessionPb parseFrom(java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    public static FscSessionPb parseFrom(
        java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    //endregion

    //region public static FscSessionPb parseDelimitedFrom(java.io.InputStream input)
    public static FscSessionPb parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // This expects a varint length prefix before the message bytes, the form writeDelimitedTo
      // produces. It allows several messages to be read one after another from one stream.
      return PARSER.parseDelimitedFrom(input);
    }
    //endregion

    //region public static FscSessionPb parseDelimitedFrom(java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    public static FscSessionPb parseDelimitedFrom(java.io.InputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    //endregion

    //region public static FscSessionPb parseFrom(com.google.protobuf.CodedInputStream input)
    public static FscSessionPb parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    //endregion

    //region public static FscSessionPb parseFrom(com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    public static FscSessionPb parseFrom(
        com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    //endregion

    //region public static Builder newBuilder()
    public static Builder newBuilder() {
      return Builder.create();
    }
    //endregion

    //region Override public Builder newBuilderForType()
    public Builder newBuilderForType() {
      return newBuilder();
    }
    //endregion

    //region public static Builder newBuilder(com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb prototype)
    public static Builder newBuilder(com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb prototype) {
      // Only fields present in the prototype are copied, so the new builder reports the same
      // has-bits as the prototype.
      return newBuilder().mergeFrom(prototype);
    }
    //endregion

    //region Override public Builder toBuilder()
    public Builder toBuilder() {
      return newBuilder(this);
    }
    //endregion

    //region Override protected Builder newBuilderForType(BuilderParent parent)
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // The parent is notified through onChanged when this nested builder changes, so a cached
      // message in the parent is rebuilt.
      Builder builder = new Builder(parent);
      return builder;
    }
    //endregion

    //region Builder
    public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPbOrBuilder {
      //region public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return com.dalbevik.elos.fsc.protobuf.FscSessionProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_descriptor;
      }
      //endregion

      //region Override  protected FieldAccessorTable internalGetFieldAccessorTable()
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return com.dalbevik.elos.fsc.protobuf.FscSessionProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb.class, com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb.Builder.class);
      }
      //endregion

      //region private Builder()
      private Builder() {
        // A top-level builder has no parent to notify when it changes.
        maybeForceBuilderInitialization();
      }
      //endregion

      //region private Builder(BuilderParent parent)
      private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      //endregion

      //region private void maybeForceBuilderInitialization()
      private void maybeForceBuilderInitialization() {
        // When the library flag is set, both nested field builders are created right away instead
        // of on first use.
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getUserSessionPbFieldBuilder();
          getUserRecorderPbFieldBuilder();
        }
      }
      //endregion

      //region private static Builder create()
      private static Builder create() {
        return new Builder();
      }
      //endregion

      //region Override public Builder clear()
      public Builder clear() {
        // super.clear resets the inherited builder state, and each field then returns to its
        // default with its bit cleared.
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        msId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        msName_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        sessionId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        modifiedDate_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        dataStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        readId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000200);
        lastId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        // Once a field builder exists, userSessionPb_ stays null and the builder remains the
        // holder, so it is cleared rather than dropped.
        if (userSessionPbBuilder_ == null) {
          userSessionPb_ = com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.getDefaultInstance();
        } else {
          userSessionPbBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        // This follows the same rule as field 12: the field builder, once created, is cleared and
        // kept.
        if (userRecorderPbBuilder_ == null) {
          userRecorderPb_ = com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.getDefaultInstance();
        } else {
          userRecorderPbBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      //endregion

      //region Override public Builder clone()
      public Builder clone() {
        // A copy is made through buildPartial, so the clone holds values, not the nested field
        // builders of this builder.
        return create().mergeFrom(buildPartial());
      }
      //endregion

      //region Override public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return com.dalbevik.elos.fsc.protobuf.FscSessionProtos.internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_descriptor;
      }
      //endregion

      //region Override public FscSessionPb getDefaultInstanceForType()
      public com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb getDefaultInstanceForType() {
        return com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb.getDefaultInstance();
      }
      //endregion

      //region Override public FscSessionPb build()
      public com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb build() {
        // isInitialized always returns true here, so build gives the same result as buildPartial.
        com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      //endregion

      //region Override public FscSessionPb buildPartial()
      public com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb buildPartial() {
        // Every value is copied whether or not its bit is set. Only to_bitField0_ decides what the
        // result reports through has* and what writeTo sends.
        com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb result = new com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb(this);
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
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.msId_ = msId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        // The stored object is passed on as is, String or ByteString. The built message then
        // converts it lazily in its own getters.
        result.msName_ = msName_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.sessionId_ = sessionId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.modifiedDate_ = modifiedDate_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.dataStatus_ = dataStatus_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.readId_ = readId_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.lastId_ = lastId_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        // Once a field builder exists it holds the current value and userSessionPb_ is null, so
        // the value must come from the builder.
        if (userSessionPbBuilder_ == null) {
          result.userSessionPb_ = userSessionPb_;
        } else {
          result.userSessionPb_ = userSessionPbBuilder_.build();
        }
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        // This follows the same rule as field 12: after getUserRecorderPbFieldBuilder runs,
        // userRecorderPb_ is null.
        if (userRecorderPbBuilder_ == null) {
          result.userRecorderPb_ = userRecorderPb_;
        } else {
          result.userRecorderPb_ = userRecorderPbBuilder_.build();
        }
        // Bits are assigned once at the end, so the built message never sees a half-copied
        // presence mask.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      //endregion

      //region Override public Builder mergeFrom(com.google.protobuf.Message other)
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb) {
          return mergeFrom((com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      //endregion

      //region public Builder mergeFrom(com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb other)
      public Builder mergeFrom(com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb other) {
        // Identity check: merging the shared default instance would change nothing, so it returns
        // early.
        if (other == com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasMsId()) {
          setMsId(other.getMsId());
        }
        if (other.hasMsName()) {
          // The stored object is copied as is, String or ByteString, so the merge does no UTF-8
          // conversion. Invalid bytes stay invalid bytes.
          bitField0_ |= 0x00000010;
          msName_ = other.msName_;
          onChanged();
        }
        if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
        }
        if (other.hasModifiedDate()) {
          setModifiedDate(other.getModifiedDate());
        }
        if (other.hasDataStatus()) {
          setDataStatus(other.getDataStatus());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasReadId()) {
          setReadId(other.getReadId());
        }
        if (other.hasLastId()) {
          setLastId(other.getLastId());
        }
        // Nested messages are merged field by field into what this builder already holds, not
        // replaced.
        if (other.hasUserSessionPb()) {
          mergeUserSessionPb(other.getUserSessionPb());
        }
        if (other.hasUserRecorderPb()) {
          mergeUserRecorderPb(other.getUserRecorderPb());
        }
        // Unknown fields from the other message are added to this builder's own, not swapped in.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      //endregion

      //region public final boolean isInitialized()
      public final boolean isInitialized() {
        return true;
      }
      //endregion

      //region Override public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb parsedMessage = null;
        try {
          // On a parse failure the fields read before the error are still merged in the finally
          // block and the exception is then rethrown. The builder can therefore hold a partly
          // applied message after a failed call.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception carries the unfinished message from the parsing constructor. Without it,
          // the finally block would merge nothing.
          parsedMessage = (com.dalbevik.elos.fsc.protobuf.FscSessionProtos.FscSessionPb) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      //endregion
      private int bitField0_;

      //region private long id_
      private long id_;
      //endregion

      //region Override public boolean hasId()
      /**
       * <code>optional int64 id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      //endregion

      //region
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
        // onChanged tells a parent builder, if any, that its cached message is stale. The same
        // pattern repeats in every setter and clearer below.
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 id = 1;</code>
       */
      public Builder clearId() {
        // Clearing resets both the bit and the value, so hasId is false and getId is 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }
      //endregion

      //region private long userId_
      private long userId_;
      //endregion

      //region Override public boolean hasUserId()
      /**
       * <code>optional int64 userId = 2;</code>
       *
       * <pre>
       *用户ID
       * </pre>
       */
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      //endregion

      //region Override public long getUserId()
      /**
       * <code>optional int64 userId = 2;</code>
       *
       * <pre>
       *用户ID
       * </pre>
       */
      public long getUserId() {
        return userId_;
      }
      //endregion

      //region public Builder setUserId(long value)
      /**
       * <code>optional int64 userId = 2;</code>
       *
       * <pre>
       *用户ID
       * </pre>
       */
      public Builder setUserId(long value) {
        bitField0_ |= 0x00000002;
        userId_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearUserId()
      /**
       * <code>optional int64 userId = 2;</code>
       *
       * <pre>
       *用户ID
       * </pre>
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0L;
        onChanged();
        return this;
      }
      //endregion
     
      //region private int type_
      private int type_;

      //endregion

      //region Override public boolean hasType()
      /**
       * <code>optional int32 type = 3;</code>
       *
       * <pre>
       *会话类型
       * </pre>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      //endregion

      //region Override public int getType()
      /**
       * <code>optional int32 type = 3;</code>
       *
       * <pre>
       *会话类型
       * </pre>
       */
      public int getType() { return type_; }
      //endregion

      //region public Builder setType(int value)
      /**
       * <code>optional int32 type = 3;</code>
       *
       * <pre>
       *会话类型
       * </pre>
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000004;
        type_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearType()
      /**
       * <code>optional int32 type = 3;</code>
       *
       * <pre>
       *会话类型
       * </pre>
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        onChanged();
        return this;
      }
      //endregion
     
      //region private long msId_
      private long msId_ ;
      //endregion

      //region Override public boolean hasMsId()
      /**
       * <code>optional int64 msId = 4;</code>
       *
       * <pre>
       *会话ID
       * </pre>
       */
      public boolean hasMsId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      //endregion

      //region Override public long getMsId()
      /**
       * <code>optional int64 msId = 4;</code>
       *
       * <pre>
       *会话ID
       * </pre>
       */
      public long getMsId() { return msId_; }
      //endregion

      //region public Builder setMsId(long value)
      /**
       * <code>optional int64 msId = 4;</code>
       *
       * <pre>
       *会话ID
       * </pre>
       */
      public Builder setMsId(long value) {
        bitField0_ |= 0x00000008;
        msId_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearMsId()
      /**
       * <code>optional int64 msId = 4;</code>
       *
       * <pre>
       *会话ID
       * </pre>
       */
      public Builder clearMsId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        msId_ = 0L;
        onChanged();
        return this;
      }
      //endregion
     
      //region private java.lang.Object msName_ = ""
      private java.lang.Object msName_ = "";
      //endregion

      //region Override public boolean hasMsName()
      /**
       * <code>optional string msName = 5;</code>
       *
       * <pre>
       *会话名称
       * </pre>
       */
      public boolean hasMsName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      //endregion

      //region Override public java.lang.String getMsName()
      /**
       * <code>optional string msName = 5;</code>
       *
       * <pre>
       *会话名称
       * </pre>
       */
      public java.lang.String getMsName() {
        // This is the same caching rule as the message's getMsName: decoded text replaces the
        // bytes only when they are valid UTF-8.
        java.lang.Object ref = msName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            msName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      //endregion

      //region Override public com.google.protobuf.ByteString getMsNameBytes()
      /**
       * <code>optional string msName = 5;</code>
       *
       * <pre>
       *会话名称
       * </pre>
       */
      public com.google.protobuf.ByteString
      getMsNameBytes() {
        // A String is encoded once and cached as bytes, replacing the String in msName_.
        java.lang.Object ref = msName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          msName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      //endregion

      //region public Builder setMsName(java.lang.String value)
      /**
       * <code>optional string msName = 5;</code>
       *
       * <pre>
       *会话名称
       * </pre>
       */
      public Builder setMsName(java.lang.String value) {
        // msName cannot be stored as null. A null argument fails here, before the has-bit changes.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        msName_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearMsName()
      /**
       * <code>optional string msName = 5;</code>
       *
       * <pre>
       *会话名称
       * </pre>
       */
      public Builder clearMsName() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // This takes the default instance's value, which initFields sets to "".
        msName_ = getDefaultInstance().getMsName();
        onChanged();
        return this;
      }
      //endregion

      //region public Builder setMsNameBytes(com.google.protobuf.ByteString value)
      /**
       * <code>optional string msName = 5;</code>
       *
       * <pre>
       *会话名称
       * </pre>
       */
      public Builder setMsNameBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are stored without a UTF-8 check. Invalid input is only noticed when getMsName
        // decodes it, and it is written out as given.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        msName_ = value;
        onChanged();
        return this;
      }
      //endregion
     
      //region private long sessionId_
      private long sessionId_ ;
      //endregion

      //region Override public boolean hasSessionId()
      /**
       * <code>optional int64 sessionId = 6;</code>
       */
      public boolean hasSessionId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      //endregion

      //region Override public long getSessionId()
      /**
       * <code>optional int64 sessionId = 6;</code>
       */
      public long getSessionId() {
        return sessionId_;
      }
      //endregion

      //region public Builder setSessionId(long value)
      /**
       * <code>optional int64 sessionId = 6;</code>
       */
      public Builder setSessionId(long value) {
        bitField0_ |= 0x00000020;
        sessionId_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearSessionId()
      /**
       * <code>optional int64 sessionId = 6;</code>
       */
      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        sessionId_ = 0L;
        onChanged();
        return this;
      }
      //endregion
     
      //region private long modifiedDate_
      private long modifiedDate_ ;
      //endregion

      //region Override public boolean hasModifiedDate()
      /**
       * <code>optional int64 modifiedDate = 7;</code>
       *
       * <pre>
       *最后修改时间
       * </pre>
       */
      public boolean hasModifiedDate() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      //endregion

      //region Override public long getModifiedDate()
      /**
       * <code>optional int64 modifiedDate = 7;</code>
       *
       * <pre>
       *最后修改时间
       * </pre>
       */
      public long getModifiedDate() {
        return modifiedDate_;
      }
      //endregion

      //region public Builder setModifiedDate(long value)
      /**
       * <code>optional int64 modifiedDate = 7;</code>
       *
       * <pre>
       *最后修改时间
       * </pre>
       */
      public Builder setModifiedDate(long value) {
        bitField0_ |= 0x00000040;
        modifiedDate_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearModifiedDate()
      /**
       * <code>optional int64 modifiedDate = 7;</code>
       *
       * <pre>
       *最后修改时间
       * </pre>
       */
      public Builder clearModifiedDate() {
        bitField0_ = (bitField0_ & ~0x00000040);
        modifiedDate_ = 0L;
        onChanged();
        return this;
      }
      //endregion

      //region private int dataStatus_ 
      private int dataStatus_ ;
      //endregion

      //region Override public boolean hasDataStatus()
      /**
       * <code>optional int32 dataStatus = 8;</code>
       *
       * <pre>
       *数据状态
       * </pre>
       */
      public boolean hasDataStatus() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      //endregion

      //region Override public int getDataStatus()
      /**
       * <code>optional int32 dataStatus = 8;</code>
       *
       * <pre>
       *数据状态
       * </pre>
       */
      public int getDataStatus() { return dataStatus_; }
      //endregion

      //region public Builder setDataStatus(int value)
      /**
       * <code>optional int32 dataStatus = 8;</code>
       *
       * <pre>
       *数据状态
       * </pre>
       */
      public Builder setDataStatus(int value) {
        bitField0_ |= 0x00000080;
        dataStatus_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearDataStatus()
      /**
       * <code>optional int32 dataStatus = 8;</code>
       *
       * <pre>
       *数据状态
       * </pre>
       */
      public Builder clearDataStatus() {
        bitField0_ = (bitField0_ & ~0x00000080);
        dataStatus_ = 0;
        onChanged();
        return this;
      }
      //endregion
     
      //region private long timestamp_
      private long timestamp_ ;
      //endregion

      //region Override public boolean hasTimestamp()
      /**
       * <code>optional int64 timestamp = 9;</code>
       *
       * <pre>
       *时间戳
       * </pre>
       */
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      //endregion

      //region Override public long getTimestamp()
      /**
       * <code>optional int64 timestamp = 9;</code>
       *
       * <pre>
       *时间戳
       * </pre>
       */
      public long getTimestamp() {
        return timestamp_;
      }
      //endregion

      //region public Builder setTimestamp(long value)
      /**
       * <code>optional int64 timestamp = 9;</code>
       *
       * <pre>
       *时间戳
       * </pre>
       */
      public Builder setTimestamp(long value) {
        bitField0_ |= 0x00000100;
        timestamp_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearTimestamp()
      /**
       * <code>optional int64 timestamp = 9;</code>
       *
       * <pre>
       *时间戳
       * </pre>
       */
      public Builder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000100);
        timestamp_ = 0L;
        onChanged();
        return this;
      }
      //endregion
     
      //region private long readId_
      private long readId_ ;
      //endregion

      //region Override public boolean hasReadId()
      /**
       * <code>optional int64 readId = 10;</code>
       *
       * <pre>
       *read id
       * </pre>
       */
      public boolean hasReadId() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      //endregion

      //region Override public long getReadId()
      /**
       * <code>optional int64 readId = 10;</code>
       *
       * <pre>
       *read id
       * </pre>
       */
      public long getReadId() {
        return readId_;
      }
      //endregion

      //region public Builder setReadId(long value)
      /**
       * <code>optional int64 readId = 10;</code>
       *
       * <pre>
       *read id
       * </pre>
       */
      public Builder setReadId(long value) {
        bitField0_ |= 0x00000200;
        readId_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearReadId()
      /**
       * <code>optional int64 readId = 10;</code>
       *
       * <pre>
       *read id
       * </pre>
       */
      public Builder clearReadId() {
        bitField0_ = (bitField0_ & ~0x00000200);
        readId_ = 0L;
        onChanged();
        return this;
      }
      //endregion
     
      //region private long lastId_
      private long lastId_ ;
      //endregion

      //region Override public boolean hasLastId()
      /**
       * <code>optional int64 lastId = 11;</code>
       *
       * <pre>
       *最后一条消息的ID
       * </pre>
       */
      public boolean hasLastId() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      //endregion

      //region Override public long getLastId()
      /**
       * <code>optional int64 lastId = 11;</code>
       *
       * <pre>
       *最后一条消息的ID
       * </pre>
       */
      public long getLastId() {
        return lastId_;
      }
      //endregion

      //region public Builder setLastId(long value)
      /**
       * <code>optional int64 lastId = 11;</code>
       *
       * <pre>
       *最后一条消息的ID
       * </pre>
       */
      public Builder setLastId(long value) {
        bitField0_ |= 0x00000400;
        lastId_ = value;
        onChanged();
        return this;
      }
      //endregion

      //region public Builder clearLastId()
      /**
       * <code>optional int64 lastId = 11;</code>
       *
       * <pre>
       *最后一条消息的ID
       * </pre>
       */
      public Builder clearLastId() {
        bitField0_ = (bitField0_ & ~0x00000400);
        lastId_ = 0L;
        onChanged();
        return this;
      }
      //endregion
     
      //region private com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb userSessionPb_
      private com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb userSessionPb_ = com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.getDefaultInstance();
      //endregion

      //region private com.google.protobuf.SingleFieldBuilder<com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder> userSessionPbBuilder_
      private com.google.protobuf.SingleFieldBuilder<
          com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder> userSessionPbBuilder_;
      //endregion

      //region Override public boolean hasUserSessionPb()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      public boolean hasUserSessionPb() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      //endregion

      //region Override public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb getUserSessionPb()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb getUserSessionPb() {
        if (userSessionPbBuilder_ == null) {
          return userSessionPb_;
        } else {
          return userSessionPbBuilder_.getMessage();
        }
      }
      //endregion

      //region public Builder setUserSessionPb(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb value)
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      public Builder setUserSessionPb(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb value) {
        // The null check only covers the path without a field builder.
        if (userSessionPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userSessionPb_ = value;
          onChanged();
        } else {
          userSessionPbBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      //endregion

      //region public Builder setUserSessionPb( com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder builderForValue)
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      public Builder setUserSessionPb(
          com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder builderForValue) {
        if (userSessionPbBuilder_ == null) {
          // The argument is built now, so later changes to builderForValue are not seen by this
          // builder.
          userSessionPb_ = builderForValue.build();
          onChanged();
        } else {
          userSessionPbBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      //endregion

      //region public Builder mergeUserSessionPb(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb value)
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      public Builder mergeUserSessionPb(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb value) {
        // This merges into the current value only when field 12 is present and not the shared
        // default instance. Otherwise the argument replaces it outright.
        if (userSessionPbBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800) &&
              userSessionPb_ != com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.getDefaultInstance()) {
            // buildPartial keeps the merged value without checking required fields.
            userSessionPb_ =
                com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.newBuilder(userSessionPb_).mergeFrom(value).buildPartial();
          } else {
            userSessionPb_ = value;
          }
          onChanged();
        } else {
          userSessionPbBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      //endregion

      //region public Builder clearUserSessionPb()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      public Builder clearUserSessionPb() {
        // The bit is cleared on both paths. With a field builder present, the field builder is
        // cleared instead of being dropped.
        if (userSessionPbBuilder_ == null) {
          userSessionPb_ = com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.getDefaultInstance();
          onChanged();
        } else {
          userSessionPbBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      //endregion

      //region public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder getUserSessionPbBuilder()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder getUserSessionPbBuilder() {
        // The has-bit is set before anything is changed through the returned builder, so calling
        // this alone marks field 12 as present, even with default contents.
        bitField0_ |= 0x00000800;
        onChanged();
        return getUserSessionPbFieldBuilder().getBuilder();
      }
      //endregion

      //region Override public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder getUserSessionPbOrBuilder()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder getUserSessionPbOrBuilder() {
        // While a field builder exists, the view comes from it, because userSessionPb_ is null.
        if (userSessionPbBuilder_ != null) {
          return userSessionPbBuilder_.getMessageOrBuilder();
        } else {
          return userSessionPb_;
        }
      }
      //endregion

      //region private com.google.protobuf.SingleFieldBuilder<com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder>getUserSessionPbFieldBuilder()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.USessionPb userSessionPb = 12;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder>
      getUserSessionPbFieldBuilder() {
        // From here on, the field builder is the only holder of field 12 for the rest of this
        // builder's life. getUserSessionPb is read before userSessionPb_ is nulled, so the current
        // value seeds the new field builder.
        if (userSessionPbBuilder_ == null) {
          userSessionPbBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.USessionPbOrBuilder>(
              getUserSessionPb(),
              getParentForChildren(),
              isClean());
          // Every other accessor checks userSessionPbBuilder_ first, which makes this null safe to
          // keep.
          userSessionPb_ = null;
        }
        return userSessionPbBuilder_;
      }
      //endregion
     
      //region private com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb userRecorderPb_
      private com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb userRecorderPb_ = com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.getDefaultInstance();
      //endregion

      //region private com.google.protobuf.SingleFieldBuilder<com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder> userRecorderPbBuilder_
      private com.google.protobuf.SingleFieldBuilder<com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder> userRecorderPbBuilder_;
      //endregion

      //region Override public boolean hasUserRecorderPb()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      public boolean hasUserRecorderPb() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      //endregion

      //region Override public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb getUserRecorderPb()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb getUserRecorderPb() {
        if (userRecorderPbBuilder_ == null) {
          return userRecorderPb_;
        } else {
          return userRecorderPbBuilder_.getMessage();
        }
      }
      //endregion

      //region public Builder setUserRecorderPb(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb value)
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      public Builder setUserRecorderPb(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb value) {
        // This has the same rule as setUserSessionPb: the null check only guards the path without
        // a field builder.
        if (userRecorderPbBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userRecorderPb_ = value;
          onChanged();
        } else {
          userRecorderPbBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      //endregion

      //region public Builder setUserRecorderPb( com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder builderForValue)
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      public Builder setUserRecorderPb(
          com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder builderForValue) {
        if (userRecorderPbBuilder_ == null) {
          // The argument is built immediately, so later edits to builderForValue are not picked
          // up.
          userRecorderPb_ = builderForValue.build();
          onChanged();
        } else {
          userRecorderPbBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      //endregion

      //region public Builder mergeUserRecorderPb(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb value)
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      public Builder mergeUserRecorderPb(com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb value) {
        // This uses the same merge rule as field 12: it merges only into a present, non-default
        // value and otherwise replaces.
        if (userRecorderPbBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              userRecorderPb_ != com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.getDefaultInstance()) {
            userRecorderPb_ =
                com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.newBuilder(userRecorderPb_).mergeFrom(value).buildPartial();
          } else {
            userRecorderPb_ = value;
          }
          onChanged();
        } else {
          userRecorderPbBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      //endregion

      //region public Builder clearUserRecorderPb()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      public Builder clearUserRecorderPb() {
        // The bit is cleared on both paths, and an existing field builder is cleared rather than
        // dropped.
        if (userRecorderPbBuilder_ == null) {
          userRecorderPb_ = com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.getDefaultInstance();
          onChanged();
        } else {
          userRecorderPbBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      //endregion

      //region public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder getUserRecorderPbBuilder()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder getUserRecorderPbBuilder() {
        // This marks field 13 as present even if the returned builder is never changed.
        bitField0_ |= 0x00001000;
        onChanged();
        return getUserRecorderPbFieldBuilder().getBuilder();
      }
      //endregion

      //region Override public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder getUserRecorderPbOrBuilder()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      public com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder getUserRecorderPbOrBuilder() {
        // While a field builder exists, the view comes from it, because userRecorderPb_ is null.
        if (userRecorderPbBuilder_ != null) {
          return userRecorderPbBuilder_.getMessageOrBuilder();
        } else {
          return userRecorderPb_;
        }
      }
      //endregion

      //region private com.google.protobuf.SingleFieldBuilder<com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder> getUserRecorderPbFieldBuilder()
      /**
       * <code>optional .com.dalbevik.elos.fsc.protobuf.URecorderPb userRecorderPb = 13;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder>
      getUserRecorderPbFieldBuilder() {
        // After this runs, the field builder holds field 13 and userRecorderPb_ is null. The
        // current value is read before the null is stored, so it seeds the field builder.
        if (userRecorderPbBuilder_ == null) {
          userRecorderPbBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPb.Builder, com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.URecorderPbOrBuilder>(
              getUserRecorderPb(),
              getParentForChildren(),
              isClean());
          userRecorderPb_ = null;
        }
        return userRecorderPbBuilder_;
      }
      //endregion
    }
    //endregion

    //region static
    private static final long serialVersionUID = 0L;
    static
    {
      // The default instance has every has-bit clear. Merge paths compare against it by identity,
      // so it must stay the single shared object returned by getDefaultInstance.
      defaultInstance = new FscSessionPb(true);
      // Without this call msName_ would be null and the nested fields null instead of "" and the
      // nested default instances.
      defaultInstance.initFields();
    }
    //endregion
  }
  //endregion

  private FscSessionProtos() {}
  
  
  
  
  /**
   * This file declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  


    
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // This serialized file descriptor is passed to the library unchanged. The field names, numbers
    // and types it carries must agree with the tags in the parsing constructor, the bit masks and
    // the accessor table below, so any change to one means changing all of them together.
    java.lang.String[] descriptorData = {
      "\n\020fscSession.proto\022\036com.dalbevik.elos.fsc.pr" +
      "otobuf\032\021fscChatUser.proto\"\316\002\n\014FscSession" +
      "Pb\022\n\n\002id\030\001 \001(\003\022\016\n\006userId\030\002 \001(\003\022\014\n\004type\030\003 " +
      "\001(\005\022\014\n\004msId\030\004 \001(\003\022\016\n\006msName\030\005 \001(\t\022\021\n\tses" +
      "sionId\030\006 \001(\003\022\024\n\014modifiedDate\030\007 \001(\003\022\022\n\nda" +
      "taStatus\030\010 \001(\005\022\021\n\ttimestamp\030\t \001(\003\022\016\n\006rea" +
      "dId\030\n \001(\003\022\016\n\006lastId\030\013 \001(\003\022A\n\ruserSession" +
      "Pb\030\014 \001(\0132*.com.dalbevik.elos.fsc.protobuf.US" +
      "essionPb\022C\n\016userRecorderPb\030\r \001(\0132+.com.dalbevik" +
      ".elos.fsc.protobuf.URecorderPbB2\n\036co" +
      "m.dalbevik.elos.fsc.protobufB\020FscSessionPro" +
      "tos"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // The library calls this once with the finished descriptor. It returns null because this
        // file adds no extensions to register.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // This builds the runtime file descriptor. The dependency array lets the USessionPb and
    // URecorderPb field types resolve against FscChatUserProtos, so that class's descriptor must
    // be available before this block finishes.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.getDescriptor(),
        }, assigner);
    // Index 0 is FscSessionPb, the only message type this class exposes. Both the class and its
    // Builder return this descriptor from getDescriptor.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name becomes accessor method names for reflection, so "Id" maps to getId, hasId and
    // setId. The names must follow the descriptor's field order, and a renamed accessor breaks
    // reflective access while the direct getters keep working.
    internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_dalbevik_elos_fsc_protobuf_FscSessionPb_descriptor,
        new java.lang.String[] { "Id", "UserId", "Type", "MsId", "MsName", "SessionId", "ModifiedDate", "DataStatus", "Timestamp", "ReadId", "LastId", "UserSessionPb", "UserRecorderPb", });
    // This forces FscChatUserProtos to finish its own static setup before anything here is used.
    com.dalbevik.elos.fsc.protobuf.FscChatUserProtos.getDescriptor();
  }

}
