package com.selsatra.gen_models;

/**
 * Database access objects of the room configuration, each created on first request
 * with double-checked locking and then reused.
 */
public final class RoomConf_Impl extends RoomConf {
  /**
   * Each DAO field is volatile because the getters read it without holding the lock. Under the
   * Java memory model, the volatile write inside the locked block publishes the fully built
   * object. A thread on the unlocked path therefore never sees a non-null reference to a
   * half-constructed DAO. Removing volatile from a field breaks this for its getter.
   */
  private volatile DaoModelMemberCustom _daoModelMemberCustom;

  private volatile DaoModelReplies _daoModelReplies;

  private volatile DaoModelRepliesChildren _daoModelRepliesChildren;

  private volatile DaoModelRepliesUser _daoModelRepliesUser;

  private volatile DaoModelEventLink _daoModelEventLink;

  private volatile DaoModelPodcast _daoModelPodcast;

  private volatile DaoModelPodcastUpload _daoModelPodcastUpload;

  private volatile DaoModelEventUser _daoModelEventUser;

  private volatile DaoModelEventUserAddress _daoModelEventUserAddress;

  private volatile DaoModelCategoryResource _daoModelCategoryResource;

  private volatile DaoModelSettingsApi _daoModelSettingsApi;

  private volatile DaoModelEventSpeaker _daoModelEventSpeaker;

  private volatile DaoModelEventFile _daoModelEventFile;

  private volatile DaoModelEventFileUpload _daoModelEventFileUpload;

  private volatile DaoModelDiscussionReply _daoModelDiscussionReply;

  private volatile DaoModelChatGroup _daoModelChatGroup;

  private volatile DaoModelChatGroupUser _daoModelChatGroupUser;

  private volatile DaoModelChatGroupLastMessage _daoModelChatGroupLastMessage;

  private volatile DaoModelChatGroupLastMessageUser _daoModelChatGroupLastMessageUser;

  private volatile DaoModelBookmark _daoModelBookmark;

  private volatile DaoModelEventPartner _daoModelEventPartner;

  private volatile DaoModelEventPartnerSale _daoModelEventPartnerSale;

  private volatile DaoModelCommunity _daoModelCommunity;

  private volatile DaoModelSchedule _daoModelSchedule;

  private volatile DaoModelScheduleAgenda _daoModelScheduleAgenda;

  private volatile DaoModelNote _daoModelNote;

  private volatile DaoModelNoteUser _daoModelNoteUser;

  private volatile DaoModelPost _daoModelPost;

  private volatile DaoModelPostUser _daoModelPostUser;

  private volatile DaoModelPostCategory _daoModelPostCategory;

  private volatile DaoModelPostUpload _daoModelPostUpload;

  private volatile DaoModelCatPost _daoModelCatPost;

  private volatile DaoModelCatPostLast _daoModelCatPostLast;

  private volatile DaoModelCatPostLastCategory _daoModelCatPostLastCategory;

  private volatile DaoModelCatPostLastUser _daoModelCatPostLastUser;

  private volatile DaoModelSettingsLocal _daoModelSettingsLocal;

  private volatile DaoModelPushSetting _daoModelPushSetting;

  private volatile DaoModelPushSettingItem _daoModelPushSettingItem;

  private volatile DaoModelDiscussionView _daoModelDiscussionView;

  private volatile DaoModelSpeaker _daoModelSpeaker;

  private volatile DaoModelDiscussion _daoModelDiscussion;

  private volatile DaoModelCalendarAgenda _daoModelCalendarAgenda;

  /**
   * Returns the one DaoModelMemberCustom of this configuration. Within this class each field only
   * goes from null to an instance and is never set back. Once a read sees a value, every later
   * call returns that same object. All getters below follow this pattern, so a new DAO needs its
   * own volatile field and a full copy of it.
   */
  @Override
  public DaoModelMemberCustom getDaoModelMemberCustom() {
    // After the first creation, callers take this path and return without locking.
    if (_daoModelMemberCustom != null) {
      return _daoModelMemberCustom;
    } else {
      // All getters lock on this same instance. The first creation of one DAO therefore waits for
      // the first creation of any other. Outside code synchronizing on this object also competes
      // for the same monitor. Java monitors are reentrant, so a DAO constructor that calls another
      // getter from the same thread does not block itself.
      synchronized(this) {
        // Checked again under the lock because two threads can both see null above. Without this
        // check the second thread would replace the first one's instance, and callers would hold
        // different DAOs.
        if(_daoModelMemberCustom == null) {
          // If the constructor throws, the field stays null and the exception reaches the caller;
          // the next call tries again.
          _daoModelMemberCustom = new DaoModelMemberCustom_Impl(this);
        }
        // Returned inside the block, so the caller gets the instance this thread created or found
        // and never null.
        return _daoModelMemberCustom;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelReplies getDaoModelReplies() {
    if (_daoModelReplies != null) {
      return _daoModelReplies;
    } else {
      synchronized(this) {
        if(_daoModelReplies == null) {
          _daoModelReplies = new DaoModelReplies_Impl(this);
        }
        return _daoModelReplies;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelRepliesChildren getDaoModelRepliesChildren() {
    if (_daoModelRepliesChildren != null) {
      return _daoModelRepliesChildren;
    } else {
      synchronized(this) {
        if(_daoModelRepliesChildren == null) {
          _daoModelRepliesChildren = new DaoModelRepliesChildren_Impl(this);
        }
        return _daoModelRepliesChildren;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelRepliesUser getDaoModelRepliesUser() {
    if (_daoModelRepliesUser != null) {
      return _daoModelRepliesUser;
    } else {
      synchronized(this) {
        if(_daoModelRepliesUser == null) {
          _daoModelRepliesUser = new DaoModelRepliesUser_Impl(this);
        }
        return _daoModelRepliesUser;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelEventLink getDaoModelEventLink() {
    if (_daoModelEventLink != null) {
      return _daoModelEventLink;
    } else {
      synchronized(this) {
        if(_daoModelEventLink == null) {
          _daoModelEventLink = new DaoModelEventLink_Impl(this);
        }
        return _daoModelEventLink;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelPodcast getDaoModelPodcast() {
    if (_daoModelPodcast != null) {
      return _daoModelPodcast;
    } else {
      synchronized(this) {
        if(_daoModelPodcast == null) {
          _daoModelPodcast = new DaoModelPodcast_Impl(this);
        }
        return _daoModelPodcast;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelPodcastUpload getDaoModelPodcastUpload() {
    if (_daoModelPodcastUpload != null) {
      return _daoModelPodcastUpload;
    } else {
      synchronized(this) {
        if(_daoModelPodcastUpload == null) {
          _daoModelPodcastUpload = new DaoModelPodcastUpload_Impl(this);
        }
        return _daoModelPodcastUpload;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelEventUser getDaoModelEventUser() {
    if (_daoModelEventUser != null) {
      return _daoModelEventUser;
    } else {
      synchronized(this) {
        if(_daoModelEventUser == null) {
          _daoModelEventUser = new DaoModelEventUser_Impl(this);
        }
        return _daoModelEventUser;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelEventUserAddress getDaoModelEventUserAddress() {
    if (_daoModelEventUserAddress != null) {
      return _daoModelEventUserAddress;
    } else {
      synchronized(this) {
        if(_daoModelEventUserAddress == null) {
          _daoModelEventUserAddress = new DaoModelEventUserAddress_Impl(this);
        }
        return _daoModelEventUserAddress;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelCategoryResource getDaoModelCategoryResource() {
    if (_daoModelCategoryResource != null) {
      return _daoModelCategoryResource;
    } else {
      synchronized(this) {
        if(_daoModelCategoryResource == null) {
          _daoModelCategoryResource = new DaoModelCategoryResource_Impl(this);
        }
        return _daoModelCategoryResource;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelSettingsApi getDaoModelSettingsApi() {
    if (_daoModelSettingsApi != null) {
      return _daoModelSettingsApi;
    } else {
      synchronized(this) {
        if(_daoModelSettingsApi == null) {
          _daoModelSettingsApi = new DaoModelSettingsApi_Impl(this);
        }
        return _daoModelSettingsApi;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelEventSpeaker getDaoModelEventSpeaker() {
    if (_daoModelEventSpeaker != null) {
      return _daoModelEventSpeaker;
    } else {
      synchronized(this) {
        if(_daoModelEventSpeaker == null) {
          _daoModelEventSpeaker = new DaoModelEventSpeaker_Impl(this);
        }
        return _daoModelEventSpeaker;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelEventFile getDaoModelEventFile() {
    if (_daoModelEventFile != null) {
      return _daoModelEventFile;
    } else {
      synchronized(this) {
        if(_daoModelEventFile == null) {
          _daoModelEventFile = new DaoModelEventFile_Impl(this);
        }
        return _daoModelEventFile;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelEventFileUpload getDaoModelEventFileUpload() {
    if (_daoModelEventFileUpload != null) {
      return _daoModelEventFileUpload;
    } else {
      synchronized(this) {
        if(_daoModelEventFileUpload == null) {
          _daoModelEventFileUpload = new DaoModelEventFileUpload_Impl(this);
        }
        return _daoModelEventFileUpload;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelDiscussionReply getDaoModelDiscussionReply() {
    if (_daoModelDiscussionReply != null) {
      return _daoModelDiscussionReply;
    } else {
      synchronized(this) {
        if(_daoModelDiscussionReply == null) {
          _daoModelDiscussionReply = new DaoModelDiscussionReply_Impl(this);
        }
        return _daoModelDiscussionReply;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelChatGroup getDaoModelChatGroup() {
    if (_daoModelChatGroup != null) {
      return _daoModelChatGroup;
    } else {
      synchronized(this) {
        if(_daoModelChatGroup == null) {
          _daoModelChatGroup = new DaoModelChatGroup_Impl(this);
        }
        return _daoModelChatGroup;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelChatGroupUser getDaoModelChatGroupUser() {
    if (_daoModelChatGroupUser != null) {
      return _daoModelChatGroupUser;
    } else {
      synchronized(this) {
        if(_daoModelChatGroupUser == null) {
          _daoModelChatGroupUser = new DaoModelChatGroupUser_Impl(this);
        }
        return _daoModelChatGroupUser;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelChatGroupLastMessage getDaoModelChatGroupLastMessage() {
    if (_daoModelChatGroupLastMessage != null) {
      return _daoModelChatGroupLastMessage;
    } else {
      synchronized(this) {
        if(_daoModelChatGroupLastMessage == null) {
          _daoModelChatGroupLastMessage = new DaoModelChatGroupLastMessage_Impl(this);
        }
        return _daoModelChatGroupLastMessage;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelChatGroupLastMessageUser getDaoModelChatGroupLastMessageUser() {
    if (_daoModelChatGroupLastMessageUser != null) {
      return _daoModelChatGroupLastMessageUser;
    } else {
      synchronized(this) {
        if(_daoModelChatGroupLastMessageUser == null) {
          _daoModelChatGroupLastMessageUser = new DaoModelChatGroupLastMessageUser_Impl(this);
        }
        return _daoModelChatGroupLastMessageUser;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelBookmark getDaoModelBookmark() {
    if (_daoModelBookmark != null) {
      return _daoModelBookmark;
    } else {
      synchronized(this) {
        if(_daoModelBookmark == null) {
          _daoModelBookmark = new DaoModelBookmark_Impl(this);
        }
        return _daoModelBookmark;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelEventPartner getDaoModelEventPartner() {
    if (_daoModelEventPartner != null) {
      return _daoModelEventPartner;
    } else {
      synchronized(this) {
        if(_daoModelEventPartner == null) {
          _daoModelEventPartner = new DaoModelEventPartner_Impl(this);
        }
        return _daoModelEventPartner;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelEventPartnerSale getDaoModelEventPartnerSale() {
    if (_daoModelEventPartnerSale != null) {
      return _daoModelEventPartnerSale;
    } else {
      synchronized(this) {
        if(_daoModelEventPartnerSale == null) {
          _daoModelEventPartnerSale = new DaoModelEventPartnerSale_Impl(this);
        }
        return _daoModelEventPartnerSale;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelCommunity getDaoModelCommunity() {
    if (_daoModelCommunity != null) {
      return _daoModelCommunity;
    } else {
      synchronized(this) {
        if(_daoModelCommunity == null) {
          _daoModelCommunity = new DaoModelCommunity_Impl(this);
        }
        return _daoModelCommunity;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelSchedule getDaoModelSchedule() {
    if (_daoModelSchedule != null) {
      return _daoModelSchedule;
    } else {
      synchronized(this) {
        if(_daoModelSchedule == null) {
          _daoModelSchedule = new DaoModelSchedule_Impl(this);
        }
        return _daoModelSchedule;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelScheduleAgenda getDaoModelScheduleAgenda() {
    if (_daoModelScheduleAgenda != null) {
      return _daoModelScheduleAgenda;
    } else {
      synchronized(this) {
        if(_daoModelScheduleAgenda == null) {
          _daoModelScheduleAgenda = new DaoModelScheduleAgenda_Impl(this);
        }
        return _daoModelScheduleAgenda;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelNote getDaoModelNote() {
    if (_daoModelNote != null) {
      return _daoModelNote;
    } else {
      synchronized(this) {
        if(_daoModelNote == null) {
          _daoModelNote = new DaoModelNote_Impl(this);
        }
        return _daoModelNote;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelNoteUser getDaoModelNoteUser() {
    if (_daoModelNoteUser != null) {
      return _daoModelNoteUser;
    } else {
      synchronized(this) {
        if(_daoModelNoteUser == null) {
          _daoModelNoteUser = new DaoModelNoteUser_Impl(this);
        }
        return _daoModelNoteUser;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelPost getDaoModelPost() {
    if (_daoModelPost != null) {
      return _daoModelPost;
    } else {
      synchronized(this) {
        if(_daoModelPost == null) {
          _daoModelPost = new DaoModelPost_Impl(this);
        }
        return _daoModelPost;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelPostUser getDaoModelPostUser() {
    if (_daoModelPostUser != null) {
      return _daoModelPostUser;
    } else {
      synchronized(this) {
        if(_daoModelPostUser == null) {
          _daoModelPostUser = new DaoModelPostUser_Impl(this);
        }
        return _daoModelPostUser;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelPostCategory getDaoModelPostCategory() {
    if (_daoModelPostCategory != null) {
      return _daoModelPostCategory;
    } else {
      synchronized(this) {
        if(_daoModelPostCategory == null) {
          _daoModelPostCategory = new DaoModelPostCategory_Impl(this);
        }
        return _daoModelPostCategory;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelPostUpload getDaoModelPostUpload() {
    if (_daoModelPostUpload != null) {
      return _daoModelPostUpload;
    } else {
      synchronized(this) {
        if(_daoModelPostUpload == null) {
          _daoModelPostUpload = new DaoModelPostUpload_Impl(this);
        }
        return _daoModelPostUpload;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelCatPost getDaoModelCatPost() {
    if (_daoModelCatPost != null) {
      return _daoModelCatPost;
    } else {
      synchronized(this) {
        if(_daoModelCatPost == null) {
          _daoModelCatPost = new DaoModelCatPost_Impl(this);
        }
        return _daoModelCatPost;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelCatPostLast getDaoModelCatPostLast() {
    if (_daoModelCatPostLast != null) {
      return _daoModelCatPostLast;
    } else {
      synchronized(this) {
        if(_daoModelCatPostLast == null) {
          _daoModelCatPostLast = new DaoModelCatPostLast_Impl(this);
        }
        return _daoModelCatPostLast;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelCatPostLastCategory getDaoModelCatPostLastCategory() {
    if (_daoModelCatPostLastCategory != null) {
      return _daoModelCatPostLastCategory;
    } else {
      synchronized(this) {
        if(_daoModelCatPostLastCategory == null) {
          _daoModelCatPostLastCategory = new DaoModelCatPostLastCategory_Impl(this);
        }
        return _daoModelCatPostLastCategory;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelCatPostLastUser getDaoModelCatPostLastUser() {
    if (_daoModelCatPostLastUser != null) {
      return _daoModelCatPostLastUser;
    } else {
      synchronized(this) {
        if(_daoModelCatPostLastUser == null) {
          _daoModelCatPostLastUser = new DaoModelCatPostLastUser_Impl(this);
        }
        return _daoModelCatPostLastUser;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelSettingsLocal getDaoModelSettingsLocal() {
    if (_daoModelSettingsLocal != null) {
      return _daoModelSettingsLocal;
    } else {
      synchronized(this) {
        if(_daoModelSettingsLocal == null) {
          _daoModelSettingsLocal = new DaoModelSettingsLocal_Impl(this);
        }
        return _daoModelSettingsLocal;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelPushSetting getDaoModelPushSetting() {
    if (_daoModelPushSetting != null) {
      return _daoModelPushSetting;
    } else {
      synchronized(this) {
        if(_daoModelPushSetting == null) {
          _daoModelPushSetting = new DaoModelPushSetting_Impl(this);
        }
        return _daoModelPushSetting;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelPushSettingItem getDaoModelPushSettingItem() {
    if (_daoModelPushSettingItem != null) {
      return _daoModelPushSettingItem;
    } else {
      synchronized(this) {
        if(_daoModelPushSettingItem == null) {
          _daoModelPushSettingItem = new DaoModelPushSettingItem_Impl(this);
        }
        return _daoModelPushSettingItem;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelDiscussionView getDaoModelDiscussionView() {
    if (_daoModelDiscussionView != null) {
      return _daoModelDiscussionView;
    } else {
      synchronized(this) {
        if(_daoModelDiscussionView == null) {
          _daoModelDiscussionView = new DaoModelDiscussionView_Impl(this);
        }
        return _daoModelDiscussionView;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelSpeaker getDaoModelSpeaker() {
    if (_daoModelSpeaker != null) {
      return _daoModelSpeaker;
    } else {
      synchronized(this) {
        if(_daoModelSpeaker == null) {
          _daoModelSpeaker = new DaoModelSpeaker_Impl(this);
        }
        return _daoModelSpeaker;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelDiscussion getDaoModelDiscussion() {
    if (_daoModelDiscussion != null) {
      return _daoModelDiscussion;
    } else {
      synchronized(this) {
        if(_daoModelDiscussion == null) {
          _daoModelDiscussion = new DaoModelDiscussion_Impl(this);
        }
        return _daoModelDiscussion;
      }
    }
  }

  /**
   * Same double-checked creation as getDaoModelMemberCustom.
   */
  @Override
  public DaoModelCalendarAgenda getDaoModelCalendarAgenda() {
    if (_daoModelCalendarAgenda != null) {
      return _daoModelCalendarAgenda;
    } else {
      synchronized(this) {
        if(_daoModelCalendarAgenda == null) {
          _daoModelCalendarAgenda = new DaoModelCalendarAgenda_Impl(this);
        }
        return _daoModelCalendarAgenda;
      }
    }
  }
}
