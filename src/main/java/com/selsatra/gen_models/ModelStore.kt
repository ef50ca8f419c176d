/*
 * Saves models to GenModels.db and loads them back, so GenModels.init must have run first. Each
 * createOrUpdate sets uid from the model's own fields before inserting. ModelMember and
 * ModelChatGroup spread their nested objects over child tables, using the parent's uid as
 * foreignUid, inside runInTransaction, so a failed write leaves no half-written rows. The finders
 * read the parent rows and then fill the nested fields from those child tables.
 */
package com.selsatra.gen_models

import me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup
import me.fenveto.core_selsatra.kotlin.common.data.ModelMember
import me.fenveto.core_selsatra.kotlin.common.data.ModelMemberLocation
import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsApi
import me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsLocal

/* The stored models' rows: uid is made of the @GenArg fields, nested objects go to their child tables under it. */

fun ModelMember.createOrUpdate() {
    // The same userId and type always give the same uid, e.g. userId "42" and type "staff" give
    // "42:staff".
    uid = "$userId:$type"
    val db = GenModels.db
    db.runInTransaction {
        db.daoModelMember.insert(this)
        // Clearing the child rows under uid before inserting keeps rows from an earlier save from
        // lingering; three stored addresses followed by a save with two leave only "42:staff:0"
        // and "42:staff:1".
        db.daoModelMemberCustom.deleteByForeignUid(uid)
        // A single nested object takes its parent's uid as its own uid.
        db.daoModelMemberCustom.insert(memberCustom.also { it.foreignUid = uid; it.uid = uid })
        db.daoModelMemberCard.deleteByForeignUid(uid)
        db.daoModelMemberCard.insert(userCard.also { it.foreignUid = uid; it.uid = uid })
        db.daoModelMemberAddress.deleteByForeignUid(uid)
        // List children get uid "<parent uid>:<index>" in list order, so the uids repeat from 0 on
        // each save.
        addresses.forEachIndexed { i, it -> it.foreignUid = uid; it.uid = "$uid:$i"; db.daoModelMemberAddress.insert(it) }
        db.daoModelMemberChapter.deleteByForeignUid(uid)
        chapters.forEachIndexed { i, it -> it.foreignUid = uid; it.uid = "$uid:$i"; db.daoModelMemberChapter.insert(it) }
    }
}

fun ModelMember.Companion.findByUserIdByType(userId: String, type: String): List<ModelMember> =
    GenModels.db.daoModelMember.findByUserIdByType(userId, type).onEach { member ->
        val db = GenModels.db
        // firstOrNull leaves the member's current value in place when no child row exists; the
        // lists on the next lines are replaced outright and are empty when no rows exist.
        db.daoModelMemberCustom.findByForeignUid(member.uid).firstOrNull()?.let { member.memberCustom = it }
        db.daoModelMemberCard.findByForeignUid(member.uid).firstOrNull()?.let { member.userCard = it }
        member.addresses = db.daoModelMemberAddress.findByForeignUid(member.uid)
        member.chapters = db.daoModelMemberChapter.findByForeignUid(member.uid)
    }

/**
 * Only the exact strings "1" and "true" count, so "TRUE", "yes" and null all give false.
 */
fun ModelMember.isHideMyGroup(): Boolean = hideMyGroup == "1" || hideMyGroup == "true"

fun ModelMember.isHideLocation(): Boolean = hideLocation == "1" || hideLocation == "true"

fun ModelMember.isMember(): Boolean = member == "1" || member == "true"

fun ModelMemberLocation.createOrUpdate() {
    // One location row per locationUserId, which serves as its uid.
    uid = locationUserId
    GenModels.db.daoModelMemberLocation.insert(this)
}

fun ModelMemberLocation.Companion.findByLocationUserId(userId: String): List<ModelMemberLocation> =
    GenModels.db.daoModelMemberLocation.findByLocationUserId(userId)

fun ModelSettingsApi.createOrUpdate() {
    uid = name
    GenModels.db.daoModelSettingsApi.insert(this)
}

fun ModelSettingsApi.Companion.findByName(name: String): List<ModelSettingsApi> =
    GenModels.db.daoModelSettingsApi.findByName(name)

fun ModelSettingsLocal.createOrUpdate() {
    // The row's uid is the userId it belongs to, the same value findByUserId matches on.
    uid = userId
    GenModels.db.daoModelSettingsLocal.insert(this)
}

fun ModelSettingsLocal.Companion.findByUserId(userId: String): List<ModelSettingsLocal> =
    GenModels.db.daoModelSettingsLocal.findByUserId(userId)

/** Stores the chats of the type in place of the ones stored before, in their order. */
fun ModelChatGroup.Companion.replaceType(type: String, chats: List<ModelChatGroup>) {
    val db = GenModels.db
    db.runInTransaction {
        // The old chats' child rows are deleted while their uids can still be found; after
        // deleteByType on the next step, findByType could no longer return them.
        db.daoModelChatGroup.findByType(type).forEach {
            db.daoModelChatGroupUser.deleteByForeignUid(it.uid)
            db.daoModelChatGroupLastMessage.deleteByForeignUid(it.uid)
            db.daoModelChatGroupLastMessageUser.deleteByForeignUid(it.uid)
        }
        db.daoModelChatGroup.deleteByType(type)
        chats.forEach { chat ->
            chat.uid = chat.idModel
            db.daoModelChatGroup.insert(chat)
            // Chat users get uid "<chat uid>:<index>", e.g. "7:0" and "7:1" for chat "7".
            chat.usersModel.forEachIndexed { i, it -> it.foreignUid = chat.uid; it.uid = "${chat.uid}:$i"; db.daoModelChatGroupUser.insert(it) }
            // The last message and its user each get the chat's uid as their own, so each chat has
            // one row in each table.
            db.daoModelChatGroupLastMessage.insert(chat.lastMessageModel.also { it.foreignUid = chat.uid; it.uid = chat.uid })
            db.daoModelChatGroupLastMessageUser.insert(chat.lastMessageModel.userModel.also { it.foreignUid = chat.uid; it.uid = chat.uid })
        }
    }
}

fun ModelChatGroup.Companion.findByType(type: String): List<ModelChatGroup> =
    GenModels.db.daoModelChatGroup.findByType(type).onEach { chat ->
        val db = GenModels.db
        chat.usersModel = db.daoModelChatGroupUser.findByForeignUid(chat.uid)
        db.daoModelChatGroupLastMessage.findByForeignUid(chat.uid).firstOrNull()?.let { chat.lastMessageModel = it }
        // Sets the user on lastMessageModel, which by now is the message loaded on the previous
        // line when one was found.
        db.daoModelChatGroupLastMessageUser.findByForeignUid(chat.uid).firstOrNull()?.let { chat.lastMessageModel.userModel = it }
    }
